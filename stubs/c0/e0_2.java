// Stand-in for CameraX video's VideoSpec and its builder (f = the default): the quality selector and the bitrate.
package c0;

public final class e0_2 {
    public static final e0_2 f = new e0_2(w_2.c, 0);
    public w_2 qualitySelector;
    public int bitrate;

    public e0_2(w_2 qualitySelector, int bitrate) {
        this.qualitySelector = qualitySelector;
        this.bitrate = bitrate;
    }

    public e0_2 copy() {
        return new e0_2(qualitySelector, bitrate);
    }
}
