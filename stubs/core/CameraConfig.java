// SKELETON
package core;

public class CameraConfig {
}
