// Stand-in for a merged helper: Kotlin's coerceIn, closeFinally and Result (createFailure, throwOnFailure), Compose's
// Offset packing, and CameraX's ImageCapture.OnImageCapturedCallback (onImageCaptured, onCaptureError) with
// Camera2CameraInfo's unwrap.
package util;

import java.io.Closeable;

public class MathUtils extends callback.OnImageCapturedCallback {
    public static Object unwrapAs(Object cameraInfo, Object type) {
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

    public static long clampLong(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static int clamp(int value, int min, int max) {
        return clampInt(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return clampFloat(value, min, max);
    }

    public static int coerceIn(int value, int min, int max) {
        return clampInt(value, min, max);
    }

    /**
     * Unlike Kotlin's createFailure, which boxes into Result.Failure, this gives the stub's own
     * result.Failure, which Kotlin's Result checks do not take as a failure; only throwOnFailure
     * here turns it back.
     */
    public static Object createFailure(Throwable exception) {
        return new result.Failure(exception);
    }

    public static Object toFailure(Throwable exception) {
        return createFailure(exception);
    }

    /** Rethrows a failure boxed by createFailure here or by Kotlin's own Result. */
    public static void throwOnFailure(Object value) {
        if (value instanceof result.Failure) {
            value = kotlin.ResultKt.createFailure(((result.Failure) value).exception);
        }
        kotlin.ResultKt.throwOnFailure(value);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        closeFinally(closeable, cause);
    }

    /** Compose's Offset(x, y): two floats packed in a long. */
    public static long packOffset(float x, float y) {
        return geometry.Offset.pack(x, y);
    }
}
