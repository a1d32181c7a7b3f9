// SKELETON
package selection;

public class CaptureMode {
}
