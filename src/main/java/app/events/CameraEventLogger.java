package app.events;

/** app.camera.log.CameraEventLogger under the name the session setup imports. */
public final class CameraEventLogger extends app.camera.log.CameraEventLogger {
    public CameraEventLogger(P0.d0_2 zoomRatio, int kind, P0.Y_2 maxZoomRatio) {
        super(zoomRatio, kind, maxZoomRatio);
    }
}
