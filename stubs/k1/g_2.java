// Stand-in for androidx.compose.ui.graphics.drawscope.Fill (a), under its minified name.
package k1;

public final class g_2 implements e_2 {
    public static final g_2 a = new g_2();

    @Override
    public String toString() {
        return "fill";
    }
}
