/*
 * Holds a crop as four edge fractions and compares crops by value, so two rectangles with the same
 * edges count as equal and hash alike.
 */
package scene;

/** A crop as fractions 0..1 of the image's width and height. */
public final class CropRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public CropRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CropRect)) {
            return false;
        }
        CropRect rect = (CropRect) other;
        return left == rect.left && top == rect.top && right == rect.right && bottom == rect.bottom;
    }

    @Override
    public int hashCode() {
        // Hashes the same four edges that equals compares, in the order left, top, right, bottom.
        return java.util.Arrays.hashCode(new float[]{left, top, right, bottom});
    }
}
