/*
 * Writes each float it receives into the captured state by casting that state to P0.d0_2 and
 * calling h; kind is stored but both branches do the same.
 */
package app.camera.ui4;

/** Callback that writes a float into a mutable float state. */
public final class FloatSetterCallback implements n3.c_2 {
    public final P0.Y_2 state;
    public final int kind;

    public FloatSetterCallback(P0.Y_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object e(Object value) {
        switch (kind) {
            case 0: {
                float newValue = (Float) value;
                P0.d0_2 floatState = (P0.d0_2) this.state;
                floatState.h(newValue);
                return Z2.o_2.a;
            }
            default: {
                float newValue = (Float) value;
                P0.d0_2 floatState = (P0.d0_2) this.state;
                floatState.h(newValue);
                return Z2.o_2.a;
            }
        }
    }

    /**
     * Boxes the float and goes through e, so the same cast applies.
     */
    public final Object onFloatChanged(float value) { return e(value); }
}
