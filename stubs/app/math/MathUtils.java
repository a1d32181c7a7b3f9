// Stand-in for a merged helper class: Kotlin's coerceIn and Result (held by util.MathUtils), and Compose's
// offset = Offset(x, y).
package app.math;

public class MathUtils extends util.MathUtils {
    public static long offset(float x, float y) {
        return geometry.Offset.pack(x, y);
    }
}
