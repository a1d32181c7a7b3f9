// Stand-in for camera2 interop's CaptureRequestOptions.
package n0;

import android.hardware.camera2.CaptureRequest;

import java.util.Map;

public class g_2 {
    public final L.OptionsBundle options;

    public g_2(L.OptionsBundle options) {
        this.options = options;
    }

    public Map<CaptureRequest.Key<?>, Object> captureRequestOptions() {
        return options.captureRequestOptions();
    }
}
