// Stand-in for androidx.compose.ui.geometry.Offset: two floats packed in a long, and its boxed form.
package geometry;

public class Offset extends androidx.compose.ui.geometry.Offset {
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /** "(x, y)" for the screen print. */
    public static String text(long packed) {
        return "(" + x(packed) + ", " + y(packed) + ")";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Offset && ((Offset) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        // Prints full floats; Compose rounds each to one decimal and prints Offset.Unspecified for
        // the unspecified value.
        return "Offset" + text(packedValue);
    }
}
