// Stand-in for CameraX's data space of an encoded video.
package codec;

public class DataSpace {
    public static final DataSpace UNSPECIFIED = new DataSpace(0);
    public static final DataSpace SDR = new DataSpace(1);
    public final int standard;

    public DataSpace(int standard) {
        this.standard = standard;
    }
}
