// Stand-in for androidx.compose.ui.unit.IntSize in its boxed form, under its minified name.
package U1;

public final class j_2 extends IntSize {
    public j_2(long packed) {
        super(packed);
    }
}
