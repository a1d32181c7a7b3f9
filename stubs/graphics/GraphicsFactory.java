// Stand-in for androidx.compose.ui.graphics' Color(long) and Path() factories.
package graphics;

public final class GraphicsFactory {
    public static long colorOf(long argb) {
        return colors.ColorUtils.fromArgb(argb);
    }

    public static PathBuilder newPath() {
        return new PathBuilder();
    }
}
