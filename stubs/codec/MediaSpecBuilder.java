// Stand-in for CameraX's VideoEncoderConfig builder.
package codec;

/**
 * Copies each field into a MediaSpec unchecked; CameraX's builder throws for unset required
 * properties.
 */
public class MediaSpecBuilder {
    public String mimeType;
    public int profile;
    public Object inputTimebase;
    public android.util.Size resolution;
    public int colorFormat;
    public DataSpace dataSpace;
    public int frameRate;
    public int captureFrameRate;
    public float iFrameInterval;
    public int bitrate;

    public MediaSpec build() {
        MediaSpec spec = new MediaSpec();
        spec.mimeType = mimeType;
        spec.profile = profile;
        spec.inputTimebase = inputTimebase;
        spec.resolution = resolution;
        spec.colorFormat = colorFormat;
        spec.dataSpace = dataSpace;
        spec.frameRate = frameRate;
        spec.captureFrameRate = captureFrameRate;
        spec.iFrameInterval = iFrameInterval;
        spec.bitrate = bitrate;
        return spec;
    }
}
