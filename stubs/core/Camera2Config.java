// SKELETON
package core;

public class Camera2Config {
}
