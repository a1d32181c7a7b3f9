package bounds;

/** The picture found inside a scanned film frame, as fractions 0..1 of the image. */
public final class FrameBounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FrameBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
