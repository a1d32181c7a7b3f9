// Stand-in for CameraX's VideoEncoderConfigVideoProfileResolver: the encoder config from a video profile.
package core;

/**
 * Copies profile bitrate unscaled; CameraX scales it to resolution and frame rate.
 */
public class EncoderConfig implements supply.ConfigSupplier {
    public String mimeType;
    public Object inputTimebase;
    public Object videoSpec;
    public android.util.Size surfaceSize;
    public core.VideoProfile videoProfile;
    public camera.DynamicRange dynamicRange;
    public android.util.Range expectedFrameRateRange;

    @Override
    public Object get() {
        codec.MediaSpecBuilder builder = new codec.MediaSpecBuilder();
        builder.mimeType = mimeType;
        builder.inputTimebase = inputTimebase;
        builder.resolution = surfaceSize;
        builder.profile = videoProfile.profile;
        builder.bitrate = videoProfile.bitrate;
        builder.frameRate = videoProfile.frameRate;
        builder.dataSpace = codec.DataSpace.UNSPECIFIED;
        return builder.build();
    }
}
