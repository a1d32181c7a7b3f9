// Stand-in for media3's Format: MIME type, size and frame rate of a track.
package A2;

public class c_2 {
    public final String sampleMimeType;
    public final int width;
    public final int height;

    public c_2(String sampleMimeType, int width, int height) {
        this.sampleMimeType = sampleMimeType;
        this.width = width;
        this.height = height;
    }
}
