// Stand-in for CameraX's device quirks: none on this device.
package quirks;

public class QuirkSettings {
    public static final java.util.Map<Class<?>, Object> deviceQuirks = new java.util.HashMap<>();
}
