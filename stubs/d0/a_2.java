// Stand-in for CameraX's VideoCaptureConfig (a = OPTION_VIDEO_OUTPUT).
package d0;

public class a_2 extends L.UseCaseConfig {
    public static final L.g_2 a = L.g_2.create("camerax.video.VideoCapture.videoOutput", Object.class);

    public a_2(L.OptionsBundle config) {
        super(config);
    }
}
