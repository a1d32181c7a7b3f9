// Stand-in for a merged helper class: Kotlin's coerceIn and Result (held by util.MathUtils), and Camera2CameraInfo's unwrap (castTo).
package r1;

public class MathUtils extends util.MathUtils {

    public static Object castTo(Object cameraInfo, Object type) {
        return camerainfo.CameraInfoAdapter.unwrapAs(cameraInfo, type);
    }
}
