/*
 * Lowers the given zoom by 0.5 with a floor of 1 and passes the result to the listener; 1.25 gives
 * 0.75, which is raised to 1.
 */
package app.camera.ui4;

public final class ZoomDecrementAction implements n3.a_2 {
    public final n3.c_2 listener;
    public final float zoom;

    public ZoomDecrementAction(n3.c_2 listener, float zoom) {
        this.listener = listener;
        this.zoom = zoom;
    }

    @Override
    public final Object a() {
        float next = zoom - 0.5f;
        if (next < 1f) {
            next = 1f;
        }
        listener.e(next);
        return Z2.o_2.a;
    }
}
