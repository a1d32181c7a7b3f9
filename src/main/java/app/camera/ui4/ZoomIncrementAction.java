package app.camera.ui4;

public final class ZoomIncrementAction implements n3.a_2 {
    public final n3.c_2 listener;
    public final float amount;
    public final float maxZoom;

    public ZoomIncrementAction(n3.c_2 listener, float amount, float maxZoom) {
        this.listener = listener;
        this.amount = amount;
        this.maxZoom = maxZoom;
    }

    @Override
    public final Object a() {
        // Steps up by 0.5 but never past maxZoom, e.g. 4.8 with maxZoom 5 gives 5.3, which is
        // capped to 5.
        float next = amount + 0.5f;
        float value = maxZoom;
        if (next > value) {
            next = value;
        }
        Float limitedValue = next;
        listener.e(limitedValue);
        return Z2.o_2.a;
    }
}
