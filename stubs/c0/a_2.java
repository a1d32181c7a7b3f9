// Stand-in for CameraX video's AudioSpec (a = the default).
package c0;

public final class a_2 {
    public static final a_2 a = new a_2(-1);
    public final int bitrate;

    public a_2(int bitrate) {
        this.bitrate = bitrate;
    }
}
