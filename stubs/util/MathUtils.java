// Stand-in for a merged Kotlin helper: coerceIn, closeFinally and Result's createFailure.
package util;

import java.io.Closeable;

public class MathUtils {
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

    /** Compose's Offset(x, y): two floats packed in a long. */
    public static long packOffset(float x, float y) {
        return geometry.Offset.pack(x, y);
    }
}
