// Stand-in for CameraX's camera2 CaptureCallback adapter (callback).
package capture;

import android.hardware.camera2.CameraCaptureSession;

public class CaptureListener {
    public final CameraCaptureSession.CaptureCallback callback;

    public CaptureListener(CameraCaptureSession.CaptureCallback callback) {
        this.callback = callback;
    }
}
