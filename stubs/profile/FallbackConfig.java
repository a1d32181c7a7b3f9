// Stand-in for CameraX's VideoEncoderConfigDefaultResolver: an encoder config without a video profile.
package profile;

public class FallbackConfig implements supply.ConfigSupplier {
    public final String mimeType;
    public final Object inputTimebase;
    public final Object videoSpec;
    public final android.util.Size surfaceSize;
    public final camera.DynamicRange dynamicRange;
    public final android.util.Range expectedFrameRateRange;

    public FallbackConfig(String mimeType, Object inputTimebase, Object videoSpec, android.util.Size surfaceSize, camera.DynamicRange dynamicRange, android.util.Range expectedFrameRateRange) {
        this.mimeType = mimeType;
        this.inputTimebase = inputTimebase;
        this.videoSpec = videoSpec;
        this.surfaceSize = surfaceSize;
        this.dynamicRange = dynamicRange;
        this.expectedFrameRateRange = expectedFrameRateRange;
    }

    /**
     * The frame rate is fixed at 30 and the data space left unspecified; videoSpec, dynamicRange
     * and the expected frame-rate range are stored but never read, unlike CameraX, which derives
     * the encoder settings from them.
     */
    @Override
    public Object get() {
        codec.MediaSpecBuilder builder = new codec.MediaSpecBuilder();
        builder.mimeType = mimeType;
        builder.inputTimebase = inputTimebase;
        builder.resolution = surfaceSize;
        builder.frameRate = 30;
        builder.dataSpace = codec.DataSpace.UNSPECIFIED;
        return builder.build();
    }
}
