package scene;

import color.LookupTables;
import media.PlaneBuffer;

import java.nio.ByteBuffer;

/**
 * One frame of the video stabiliser: source and destination YUV planes, the crop zoom (amount, 1
 * for none) and the optional colour tables. sourcePosition maps an output pixel back into the
 * source, so the picture is scaled about its centre and moved by the shift.
 */
public final class FrameWarper {
    public final int width;
    public final int height;
    public final float amount;
    public final PlaneBuffer srcY;
    public final PlaneBuffer srcU;
    public final PlaneBuffer srcV;
    public final PlaneBuffer dstY;
    public final PlaneBuffer dstU;
    public final PlaneBuffer dstV;
    public final LookupTables tables;

    public FrameWarper(int width, int height, float amount, PlaneBuffer srcY, PlaneBuffer srcU, PlaneBuffer srcV, PlaneBuffer dstY, PlaneBuffer dstU, PlaneBuffer dstV, LookupTables tables) {
        this.width = width;
        this.height = height;
        this.amount = amount;
        this.srcY = srcY;
        this.srcU = srcU;
        this.srcV = srcV;
        this.dstY = dstY;
        this.dstU = dstU;
        this.dstV = dstV;
        this.tables = tables;
    }

    /** Source coordinate of output index i on an axis of the given size; a zoom below 1 counts as 1. */
    public float sourcePosition(float shift, int i, int size) {
        float centre = (size - 1) / 2f;
        float zoom = amount < 1f ? 1f : amount;
        return centre + (i - centre) / zoom + shift;
    }

    /** Copies out.length samples of one row of the plane, whatever its pixel stride. */
    public static void readRow(PlaneBuffer plane, int row, byte[] out) {
        ByteBuffer buffer = (ByteBuffer) plane.buffer;
        int start = plane.offset + row * plane.rowStride;
        for (int x = 0; x < out.length; x++) {
            out[x] = buffer.get(start + x * plane.pixelStride);
        }
    }
}
