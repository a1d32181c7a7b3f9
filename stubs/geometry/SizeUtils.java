// Stand-in for androidx.compose.ui.geometry.Size's members on its packed long (width, height, minDimension).
package geometry;

public final class SizeUtils {
    public static float width(long size) {
        return Offset.x(size);
    }

    public static float height(long size) {
        return Offset.y(size);
    }

    public static float minDimension(long size) {
        return Math.min(Math.abs(width(size)), Math.abs(height(size)));
    }

    public static float minSide(long size) {
        return minDimension(size);
    }
}
