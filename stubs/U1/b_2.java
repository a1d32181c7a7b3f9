// Stand-in for androidx.compose.ui.unit.Density (h0 = toDp of pixels), under its minified name.
package U1;

public class b_2 {
    public final float density;

    public b_2(float density) {
        this.density = density;
    }

    public float h0(int px) {
        return px / density;
    }
}
