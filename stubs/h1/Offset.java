// Stand-in for androidx.compose.ui.geometry.Offset, under a half-minified name (a = packed, getX, e = x, f = y).
package h1;

public class Offset extends geometry.Offset {
    /** packedValue under its minified name. */
    public final long a;

    public Offset(long packedValue) {
        super(packedValue);
        this.a = packedValue;
    }

    public static float getX(long packed) { return x(packed); }

    public static float e(long packed) { return x(packed); }

    public static float f(long packed) { return y(packed); }
}
