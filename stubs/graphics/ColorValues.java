// Stand-in for androidx.compose.ui.graphics.ColorKt.Color(long) and RectangleShapeKt.RectangleShape.
package graphics;

public final class ColorValues {
    public static final outline.RectShape rectangleShape = i1.K_2.a_3;

    public static long fromLong(long argb) {
        return colors.ColorUtils.fromArgb(argb);
    }
}
