// Stand-in for ImageProxy.PlaneProxy (c = getBuffer).
package camera;

import java.nio.ByteBuffer;

public interface ImagePlane {
    ByteBuffer getBuffer();

    int getRowStride();

    int getPixelStride();

    default ByteBuffer c() {
        return getBuffer();
    }
}
