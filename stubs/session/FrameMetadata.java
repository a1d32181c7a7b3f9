// Stand-in for camera-pipe's FrameMetadata: the capture result values of a frame.
package session;

import android.hardware.camera2.CaptureResult;

import java.util.HashMap;
import java.util.Map;

public class FrameMetadata {
    public final Map<CaptureResult.Key<?>, Object> values = new HashMap<>();

    public Object get(CaptureResult.Key key) {
        return values.get(key);
    }
}
