// Stand-in for Camera2ImplConfig.Builder: the capture request options gathered for one setCaptureRequestOptions call.
package F;

import android.hardware.camera2.CaptureRequest;

import java.util.LinkedHashMap;

public class F_2 {
    public final int kind;
    public final LinkedHashMap<CaptureRequest.Key<?>, Object> options = new LinkedHashMap<>();

    public F_2(int kind) {
        this.kind = kind;
    }
}
