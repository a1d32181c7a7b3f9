// Stand-in for a class that R8 merged from several libraries: Kotlin's maps, streams and roundToInt; androidx.core's Preconditions (f, g, h, k) and ContextCompat.checkSelfPermission (j); CameraX's direct executor (p); Compose text's Color.modulate (L).
package a3;

import android.content.Context;
import android.os.Process;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

public class y_2 {
    public static int I(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static Map M(core.Pair[] pairs) {
        return collections.CollectionCapacity.mapOf(pairs);
    }

    public static int T(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static Map Z(Iterable pairs) {
        return collections.CollectionCapacity.toMap(pairs);
    }

    public static long m(InputStream input, OutputStream output) {
        return collections.CollectionCapacity.copyTo(input, output);
    }

    public static void f(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static int g(int value, int lower, int upper, String name) {
        if (value < lower || value > upper) {
            throw new IllegalArgumentException(name + " is out of range of [" + lower + ", " + upper + "] (too " + (value < lower ? "low" : "high") + ")");
        }
        return value;
    }

    public static Object h(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static int j(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static void k(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static P.b_2 p() {
        return new P.b_2();
    }

    /** Compose text's Color.modulate(alpha): the colour's alpha multiplied by alpha; NaN or 1 and above leave it. */
    public static long L(float alpha, long color) {
        if (Float.isNaN(alpha) || alpha >= 1f) {
            return color;
        }
        return colors.ColorUtils.withAlpha((colors.ColorUtils.toArgb(color) >>> 24) / 255f * alpha, color);
    }
}
