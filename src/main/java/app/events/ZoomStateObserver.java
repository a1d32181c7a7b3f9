package app.events;

/** app.camera.ZoomStateObserver under the name the session setup imports. */
public final class ZoomStateObserver extends app.camera.ZoomStateObserver {
    public ZoomStateObserver(P0.d0_2 zoomRatio, int kind, P0.Y_2 maxZoomRatio) {
        super(zoomRatio, kind, maxZoomRatio);
    }
}
