// Stand-in for androidx.compose.ui.geometry.Offset (a = packed; d getDistance, e x, f y, h minus), under its minified name.
package h1;

public class c_2 extends Offset {
    public c_2(long packedValue) {
        super(packedValue);
    }

    public static float d(long packed) {
        return (float) Math.hypot(x(packed), y(packed));
    }

    public static long h(long packed, long other) {
        return pack(x(packed) - x(other), y(packed) - y(other));
    }
}
