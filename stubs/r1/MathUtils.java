// Stand-in for Camera2CameraInfo's unwrap under the name FocalLengthUpdateCoroutine uses (castTo).
package r1;

public class MathUtils {
    public static Object castTo(Object cameraInfo, kotlin.reflect.KClass<?> type) {
        return camerainfo.CameraInfoAdapter.unwrapAs(cameraInfo, type);
    }
}
