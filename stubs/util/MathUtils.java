// Stand-in for a merged Kotlin helper: coerceIn, closeFinally and Result's createFailure and throwOnFailure.
package util;

import java.io.Closeable;

public class MathUtils {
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
