// Stand-in for androidx.compose.ui.unit.Dp in its boxed form (T = value), under its minified name.
package U1;

public final class e_2 implements Comparable<e_2> {
    public final float T;

    public e_2(float value) {
        this.T = value;
    }

    @Override
    public int compareTo(e_2 other) {
        return Float.compare(T, other.T);
    }
}
