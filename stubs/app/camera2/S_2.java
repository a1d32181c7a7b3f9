// Stand-in for CameraX's VideoCapture: hands the sensor frames to its Recorder (P = getOutput).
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
            ((H_2) P()).onFrame(cam);
        }
    }

    @Override
    protected void onDetached() {
        ((H_2) P()).sourceInactive();
    }
}
