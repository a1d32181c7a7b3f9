package media;

import java.nio.ByteBuffer;

/** One YUV plane: its buffer with the row and pixel strides that address a sample. */
public final class PlaneBuffer {
    public final ByteBuffer buffer;
    public final int rowStride;
    public final int pixelStride;
    /** Where row 0 starts in the buffer. */
    public final int offset;

    public PlaneBuffer(ByteBuffer buffer, int rowStride, int pixelStride) {
        this.buffer = buffer;
        this.rowStride = rowStride;
        this.pixelStride = pixelStride;
        this.offset = buffer.position();
    }

    public void put(int x, int y, int value) {
        buffer.put(offset + y * rowStride + x * pixelStride, (byte) value);
    }
}
