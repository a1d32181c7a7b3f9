// Stand-in for a class that R8 merged from several libraries: Kotlin's Result, coerceIn and closeFinally (handed on
// to util.MathUtils), Compose's Image (c) and Offset(x, y) (f), and CameraX's ImageCapture.OnImageCapturedCallback
// (X = onCaptureSuccess, Y = onError) with Camera2CameraInfo's unwrap (l0).
package r1;

import java.io.Closeable;

public class c_2 extends callback.OnImageCapturedCallback {
    public static void i0(Object result) {
        util.MathUtils.throwOnFailure(result);
    }

    public static void p(Closeable closeable, Throwable cause) {
        util.MathUtils.closeFinally(closeable, cause);
    }

    public static double r(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static float s(float value, float min, float max) {
        return util.MathUtils.clampFloat(value, min, max);
    }

    public static int t(int value, int min, int max) {
        return util.MathUtils.clampInt(value, min, max);
    }

    public static long u(long value, long min, long max) {
        return util.MathUtils.clampLong(value, min, max);
    }

    public static Object z(Throwable exception) {
        return util.MathUtils.createFailure(exception);
    }

    public static void c(i1.f_2 bitmap, String contentDescription, ui.Modifier modifier, Object contentScale, Object colorFilter,
            runtime.Composer composer, int changed, int defaults) {
        painting.Drawing.image(bitmap, contentDescription, modifier, contentScale, colorFilter, composer, changed, defaults);
    }

    public static long f(float x, float y) {
        return geometry.Offset.pack(x, y);
    }

    public static Object l0(Object cameraInfo, Object type) {
        return camerainfo.CameraInfoAdapter.unwrapAs(cameraInfo, type);
    }

    @Override
    public void onImage(F.q0_2 image) throws Exception {
        X(image);
    }

    @Override
    public void onError(F.k0_2 error) {
        Y(error);
    }

    public void X(F.q0_2 image) throws Exception {
        onCaptureSuccess((F.ImageProxy) image);
    }

    public void Y(F.k0_2 error) {
        onError((F.ImageCaptureException) error);
    }

    public void onCaptureSuccess(F.ImageProxy image) throws Exception {
    }

    public void onError(F.ImageCaptureException error) {
    }
}
