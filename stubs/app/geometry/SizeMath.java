// Stand-in for androidx.compose.ui.geometry.Size.getWidth on its packed long.
package app.geometry;

public final class SizeMath {
    public static float width(long size) {
        return geometry.SizeUtils.width(size);
    }
}
