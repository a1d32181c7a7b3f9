package scene;

/** The best shift between two frames, in sample-grid units, with its cost and the unshifted cost. */
public final class AlignmentResult {
    public final int offsetX;
    public final int offsetY;
    public final int dx;
    public final int dy;
    public final long cost;
    public final long baseline;

    public AlignmentResult(int offsetX, int offsetY, long cost, long baseline) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.dx = offsetX;
        this.dy = offsetY;
        this.cost = cost;
        this.baseline = baseline;
    }

    /** False when no shift had any overlap to measure. */
    public boolean isFound() {
        return cost != Long.MAX_VALUE;
    }

    public boolean isValid() {
        return isFound();
    }
}
