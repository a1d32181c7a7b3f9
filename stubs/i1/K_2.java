// Stand-in for androidx.compose.ui.graphics' top-level helpers under a minified name (y toArgb, h Path(), a_3 RectangleShape).
package i1;

public final class K_2 {
    public static final outline.RectShape a_3 = new shapes.Shapes.Of("Rectangle");

    public static int y(long color) {
        return colors.ColorUtils.toArgb(color);
    }

    public static h_2 h() {
        return new h_2();
    }
}
