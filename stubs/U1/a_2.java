// Stand-in for androidx.compose.ui.unit.Constraints on its packed long (c hasBoundedHeight, d hasBoundedWidth, g maxHeight, h maxWidth), under its minified name.
package U1;

/** Here constraints pack maxWidth in the upper half and maxHeight in the lower; Integer.MAX_VALUE is unbounded. */
public final class a_2 {
    public static long of(int maxWidth, int maxHeight) {
        return ((long) maxWidth << 32) | (maxHeight & 0xffffffffL);
    }

    public static boolean c(long constraints) {
        return g(constraints) != Integer.MAX_VALUE;
    }

    public static boolean d(long constraints) {
        return h(constraints) != Integer.MAX_VALUE;
    }

    public static int g(long constraints) {
        return (int) constraints;
    }

    public static int h(long constraints) {
        return (int) (constraints >>> 32);
    }
}
