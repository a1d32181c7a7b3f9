// Stand-in for androidx.compose.ui.graphics.Color (b(alpha, color) copy, b Black, c White), under its minified name.
package i1;

public final class s_2 {
    public static final long b = colors.ColorUtils.fromArgb(0xFF000000L);
    public static final long c = colors.ColorUtils.fromArgb(0xFFFFFFFFL);

    public static long b(float alpha, long color) {
        return colors.ColorUtils.withAlpha(alpha, color);
    }
}
