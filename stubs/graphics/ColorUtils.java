// Stand-in for androidx.compose.ui.graphics.Color: the boxed colour and the named colours.
package graphics;

public class ColorUtils extends colors.ColorUtils {
    public static final long baseColor = fromArgb(0xFFFFFFFFL);
    public static final long colorWhite = fromArgb(0xFFFFFFFFL);
    public static final long defaultColor = fromArgb(0xFFFFFFFFL);
    public static final long colorBlack = fromArgb(0xFF000000L);
    public static final long transparent = 0L;

    public ColorUtils(long value) {
        super(value);
    }
}
