package app.camera.ui4;

/** Resets the captured states to their default values. */
public final class ResetStateAction implements n3.a_2 {
    public final P0.a0_2 flagState;
    public final P0.a0_2 floatState1;
    public final P0.a0_2 floatState2;
    public final P0.a0_2 floatState3;
    public final P0.a0_2 floatState4;
    public final P0.a0_2 floatState5;
    public final P0.a0_2 floatState6;
    public final P0.a0_2 floatState7;
    public final P0.a0_2 temperature;
    public final P0.a0_2 textState;

    public ResetStateAction(P0.a0_2 temperature, P0.a0_2 flagState,
                     P0.a0_2 floatState1, P0.a0_2 floatState2,
                     P0.a0_2 floatState3, P0.a0_2 floatState4,
                     P0.a0_2 floatState5, P0.a0_2 floatState6,
                     P0.a0_2 floatState7, P0.a0_2 textState) {
        this.temperature = temperature;
        this.flagState = flagState;
        this.floatState1 = floatState1;
        this.floatState2 = floatState2;
        this.floatState3 = floatState3;
        this.floatState4 = floatState4;
        this.floatState5 = floatState5;
        this.floatState6 = floatState6;
        this.floatState7 = floatState7;
        this.textState = textState;
    }

    /**
     * floatState1 and floatState2 reset to null rather than a number, so readers of those two must
     * handle null. States 4 and 6 reset to 1.0f, while states 3, 5 and 7 reset to 0.0f.
     */
    @Override
    public final Object a() {
        // The literal 0 is boxed as an int, unlike the Float values below.
        temperature.setValue(0);
        flagState.setValue(Boolean.FALSE);
        floatState1.setValue(null);
        floatState2.setValue(null);
        floatState3.setValue(Float.valueOf(0.0f));
        floatState4.setValue(Float.valueOf(1.0f));
        floatState5.setValue(Float.valueOf(0.0f));
        floatState6.setValue(Float.valueOf(1.0f));
        floatState7.setValue(Float.valueOf(0.0f));
        textState.setValue("");
        return Z2.o_2.a;
    }
}
