// Stand-in for androidx.compose.ui.unit.IntSize in its boxed form (a = width << 32 | height), under a half-minified name.
package U1;

public class IntSize extends androidx.compose.ui.unit.IntSize {
    public final long a;

    public IntSize(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntSize && ((IntSize) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
