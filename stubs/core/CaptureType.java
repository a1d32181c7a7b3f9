// SKELETON
package core;

public class CaptureType {
}
