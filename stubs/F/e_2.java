// Stand-in for a class that R8 merged from several libraries: Compose's sp units (N, M) and CameraX helpers (C = Camera2ImplConfig.createCaptureRequestOption, D/E/q0 = Logger.d/e/w, Q = Logger.isLogLevelEnabled, z = checkState), and Kotlin's Reader.readText (e0).
package F;

import android.hardware.camera2.CaptureRequest;

public class e_2 {
    public static long N(int value) {
        return units.Units.sp(value);
    }

    public static long M(double value) {
        return units.Units.sp(value);
    }

    public static L.g_2 C(CaptureRequest.Key<?> key) {
        return new L.g_2("camera2.captureRequest.option." + key.getName(), Object.class, key);
    }

    public static String e0(java.io.Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }

    public static void D(String tag, String message) {
        camera.Logger2.debug(tag, message);
    }

    public static void E(String tag, String message) {
        camera.Logger2.error(tag, message);
    }

    public static void q0(String tag, String message) {
        camera.Logger2.warn(tag, message);
    }

    public static boolean Q(String tag, int level) {
        return camera.Logger2.isLoggable(tag, level);
    }

    public static void z(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
