// Stand-in for CameraX's VideoEncoderConfig: what the encoder is set up with.
package codec;

public class MediaSpec {
    public String mimeType;
    public int profile;
    public Object inputTimebase;
    public android.util.Size resolution;
    public int colorFormat;
    public DataSpace dataSpace = DataSpace.UNSPECIFIED;
    public int frameRate;
    public int captureFrameRate;
    public float iFrameInterval;
    public int bitrate;
}
