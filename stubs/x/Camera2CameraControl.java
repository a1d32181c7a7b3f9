// Stand-in for camera2 interop's Camera2CameraControl; tests read the recorded capture request options through its static methods.
package x;

import android.hardware.camera2.CaptureRequest;

import java.util.Collections;
import java.util.Map;

public class Camera2CameraControl {
    public final r.a_2 a = new r.a_2();
    public final v.k1_2 d;

    public Camera2CameraControl(v.k1_2 requestControl) {
        this.d = requestControl;
    }

    // The options last set through camera2 interop (CaptureRequestOptions) on the camera bound last.
    public static Map<CaptureRequest.Key<?>, Object> getRecordedOptions() {
        v.k1_2 latest = v.k1_2.latest();
        return latest != null ? latest.interopOptions() : Collections.emptyMap();
    }

    // The repeating request of the camera bound last: its use cases' Camera2 options, focus metering and interop options.
    public static Map<CaptureRequest.Key<?>, Object> getRepeatingRequest() {
        v.k1_2 latest = v.k1_2.latest();
        return latest != null ? latest.repeatingRequest() : Collections.emptyMap();
    }

    // The request of the last still capture on the camera bound last.
    public static Map<CaptureRequest.Key<?>, Object> getLastStillRequest() {
        v.k1_2 latest = v.k1_2.latest();
        return latest != null ? latest.lastStillRequest() : Collections.emptyMap();
    }
}
