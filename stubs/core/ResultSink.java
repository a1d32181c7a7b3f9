// Stand-in for camera-pipe's capture result listener.
package core;

public interface ResultSink {
    void onCaptureResult(long frameNumber, capture.CameraResult result);

    void onCaptureFailed(long frameNumber, failures.CaptureFailureInfo failure);
}
