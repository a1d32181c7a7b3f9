// Stand-in for camera-pipe's FrameInfo (captureResult).
package frames;

import android.hardware.camera2.TotalCaptureResult;

public class FrameInfo {
    public final TotalCaptureResult captureResult;

    public FrameInfo(TotalCaptureResult captureResult) {
        this.captureResult = captureResult;
    }
}
