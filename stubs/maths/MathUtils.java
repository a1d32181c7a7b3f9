// Stand-in for androidx.compose.ui.geometry.OffsetKt.Offset(x, y), the packing of two floats.
package maths;

public final class MathUtils {
    public static long offset(float x, float y) {
        return geometry.Offset.pack(x, y);
    }
}
