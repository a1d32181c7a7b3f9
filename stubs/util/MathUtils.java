// Stand-in for a merged Kotlin helper (coerceIn, closeFinally, Result's createFailure) and ImageCapture.OnImageCapturedCallback (onImageCaptured, onCaptureError) with Camera2CameraInfo's unwrap.
package util;

import java.io.Closeable;

public class MathUtils extends callback.MathUtils {
    public static Object unwrapAs(Object cameraInfo, kotlin.reflect.KClass<?> type) {
        return camerainfo.CameraInfoAdapter.unwrapAs(cameraInfo, type);
    }

    @Override
    public void onImage(F.q0_2 image) throws Exception {
        onImageCaptured((camera.ImageData) image);
    }

    @Override
    public void onError(F.k0_2 error) {
        onCaptureError((camera.CaptureException) error);
    }

    public void onImageCaptured(camera.ImageData image) throws Exception {
    }

    public void onCaptureError(camera.CaptureException error) {
    }

    public static int clampInt(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static Object createFailure(Throwable exception) {
        return new result.Failure(exception);
    }

    public static Object toFailure(Throwable exception) {
        return createFailure(exception);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
