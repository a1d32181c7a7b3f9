// Stand-in for CameraX's VideoCapture: hands the sensor frames, at the asked frame rate, to its Recorder (P = getOutput).
package app.camera2;

public class S_2 extends F.UseCase {
    public S_2(d0.a_2 config) {
        super(config);
    }

    public Object P() {
        return useCaseConfig.config.retrieveOption(d0.a_2.a);
    }

    @Override
    public void onFrame() {
        b0.b_2 cam = camera;
        if (cam != null) {
            // The frame rate is the top of the fps range that the Camera2 interop asks for, else CameraX's default 30.
            Object range = requestOptions().get(android.hardware.camera2.CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE);
            ((H_2) P()).onFrame(cam, range != null ? (Integer) ((android.util.Range) range).getUpper() : 30);
        }
    }

    @Override
    protected void onDetached() {
        ((H_2) P()).sourceInactive();
    }
}
