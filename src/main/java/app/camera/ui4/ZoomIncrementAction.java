/*
 * Raises the given zoom by 0.5, capped at maxZoom, and passes the result to the listener; with
 * zoom 3.8 and maxZoom 4, the 4.3 is cut to 4.
 */
package app.camera.ui4;

public final class ZoomIncrementAction implements n3.a_2 {
    public final n3.c_2 listener;
    public final float zoom;
    public final float maxZoom;

    public ZoomIncrementAction(n3.c_2 listener, float zoom, float maxZoom) {
        this.listener = listener;
        this.zoom = zoom;
        this.maxZoom = maxZoom;
    }

    @Override
    public final Object a() {
        float next = zoom + 0.5f;
        if (next > maxZoom) {
            next = maxZoom;
        }
        listener.e(next);
        return Z2.o_2.a;
    }
}
