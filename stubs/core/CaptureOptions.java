// SKELETON
package core;

public class CaptureOptions {
}
