// Stand-in for CameraX's DynamicRange under its minified name (d SDR, e HLG 10-bit, f HDR10, g HDR10+, h Dolby Vision 8-bit, i Dolby Vision 10-bit).
package F;

public class K_2 extends camera.DynamicRange {
    public static final K_2 d = new K_2(1, 8);
    public static final K_2 e = new K_2(3, 10);
    public static final K_2 f = new K_2(4, 10);
    public static final K_2 g = new K_2(5, 10);
    public static final K_2 h = new K_2(6, 8);
    public static final K_2 i = new K_2(6, 10);

    public K_2(int encoding, int bitDepth) {
        super(encoding, bitDepth);
    }
}
