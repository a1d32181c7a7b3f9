// Stand-in for CameraX video's MediaSpec: the video spec (a), the audio spec (b) and the output format (c).
package c0;

public final class p_2 {
    public final e0_2 a;
    public final a_2 b;
    public final int c;

    public p_2(e0_2 videoSpec, a_2 audioSpec, int outputFormat) {
        this.a = videoSpec;
        this.b = audioSpec;
        this.c = outputFormat;
    }
}
