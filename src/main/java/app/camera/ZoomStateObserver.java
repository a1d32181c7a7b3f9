package app.camera;

/**
 * Observes the bound camera's zoom state (kind 2) and copies the current and the largest zoom
 * ratio into the screen's float states, which the zoom bar and the pinch gesture read.
 */
public class ZoomStateObserver implements kotlin.Function {
    public final P0.d0_2 zoomRatio;
    public final int kind;
    public final P0.Y_2 maxZoomRatio;

    public ZoomStateObserver(P0.d0_2 zoomRatio, int kind, P0.Y_2 maxZoomRatio) {
        this.zoomRatio = zoomRatio;
        this.kind = kind;
        this.maxZoomRatio = maxZoomRatio;
    }

    public final void update(Object value) {
        q.Q_2 zoom = (q.Q_2) value;
        if (zoom == null) {
            return;
        }
        zoomRatio.h(zoom.c());
        ((P0.d0_2) maxZoomRatio).h(zoom.a());
    }
}
