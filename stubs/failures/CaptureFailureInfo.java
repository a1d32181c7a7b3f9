// Stand-in for camera-pipe's request failure.
package failures;

public class CaptureFailureInfo {
}
