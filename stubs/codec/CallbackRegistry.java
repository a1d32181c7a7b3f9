// Stand-in for CameraX's encoder callback registry: listeners with their executors and the current lifecycle state.
package codec;

public class CallbackRegistry {
    public final java.util.Map listeners = new java.util.LinkedHashMap();
    public Object lifecycle;
}
