// Stand-in for CameraX's ImageCaptureConfig (c0 = JPEG quality, U = capture mode, Y = output format).
package L;

public class k0_2 extends UseCaseConfig implements m0_2 {
    public static final g_2 c0 = g_2.create("camerax.core.imageCapture.jpegCompressionQuality", Integer.class);
    public static final g_2 U = g_2.create("camerax.core.imageCapture.captureMode", Integer.class);
    public static final g_2 Y = g_2.create("camerax.core.imageCapture.outputFormat", Integer.class);

    public k0_2(OptionsBundle config) {
        super(config);
    }
}
