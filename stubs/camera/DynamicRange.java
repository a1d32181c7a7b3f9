// Stand-in for CameraX's DynamicRange (DEFAULT is SDR).
package camera;

public class DynamicRange {
    public static final DynamicRange DEFAULT = new DynamicRange(1, 8);
    public final int encoding;
    public final int bitDepth;

    public DynamicRange(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }
}
