package app.panorama;

/**
 * What one camera session bound: the camera, its preview, the still capture (recorder), the
 * PreviewView it shows in, and the video capture (settings), which is null in photo mode.
 */
public final class CameraBinding {
    public final b0.b_2 camera;
    public final F.z0_2 preview;
    public final F.j0_2 recorder;
    public final n0.l_2 previewView;
    public final app.camera2.S_2 settings;

    public CameraBinding(b0.b_2 camera, F.z0_2 preview, F.j0_2 recorder, n0.l_2 previewView, app.camera2.S_2 settings) {
        this.camera = camera;
        this.preview = preview;
        this.recorder = recorder;
        this.previewView = previewView;
        this.settings = settings;
    }
}
