// Stand-in for androidx.compose.ui.graphics.Color in its boxed form (value = the packed colour).
package colors;

public class ColorUtils {
    public final long value;

    public ColorUtils(long value) {
        this.value = value;
    }

    /** Color(argb): an sRGB colour packed as Compose packs it, the ARGB bits in the upper half. */
    public static long fromArgb(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /** Color.copy(alpha). */
    public static long withAlpha(float alpha, long color) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return fromArgb((toArgb(color) & 0xffffff) | ((long) a << 24));
    }

    /** "#AARRGGBB" for the screen print. */
    public static String text(long color) {
        return String.format("#%08X", toArgb(color));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorUtils && ((ColorUtils) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "Color" + text(value);
    }
}
