// Stand-in for CameraX's OptionsBundle: an ordered set of configuration options and their values.
package L;

import android.hardware.camera2.CaptureRequest;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class OptionsBundle {
    /**
     * Options keep their insertion order here, unlike CameraX's OptionsBundle, which keeps them
     * sorted by option id.
     */
    protected final LinkedHashMap<g_2, Object> values = new LinkedHashMap<>();
    protected final LinkedHashMap<g_2, X_2> priorities = new LinkedHashMap<>();

    protected OptionsBundle() {
    }

    protected OptionsBundle(OptionsBundle source) {
        values.putAll(source.values);
        priorities.putAll(source.priorities);
    }

    public static OptionsBundle from(MutableOptionsBundle source) {
        return new OptionsBundle(source);
    }

    public boolean containsOption(g_2 option) {
        return values.containsKey(option);
    }

    public Object retrieveOption(g_2 option) {
        // A missing option gives null in this stub, unlike CameraX, which throws
        // IllegalArgumentException.
        return values.get(option);
    }

    public Object retrieveOption(g_2 option, Object fallback) {
        return values.containsKey(option) ? values.get(option) : fallback;
    }

    public Set<g_2> listOptions() {
        return values.keySet();
    }

    // The Camera2 capture request keys among the options, with their values.
    public Map<CaptureRequest.Key<?>, Object> captureRequestOptions() {
        LinkedHashMap<CaptureRequest.Key<?>, Object> request = new LinkedHashMap<>();
        for (Map.Entry<g_2, Object> entry : values.entrySet()) {
            if (entry.getKey().token instanceof CaptureRequest.Key) {
                request.put((CaptureRequest.Key<?>) entry.getKey().token, entry.getValue());
            }
        }
        return request;
    }

    @Override
    public String toString() {
        return "OptionsBundle" + values;
    }
}
