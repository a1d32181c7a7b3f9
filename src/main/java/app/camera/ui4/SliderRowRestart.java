package app.camera.ui4;

/** Recomposition lambda for the slider row composable. */
public final class SliderRowRestart implements n3.e_2 {
    public final String label;
    public final String value;
    public final float sliderValue;
    public final kotlin.jvm.functions.Function1 onChange;
    public final int changed;

    public SliderRowRestart(String label, String value, float sliderValue, kotlin.jvm.functions.Function1 onChange, int changed) {
        this.label = label;
        this.value = value;
        this.sliderValue = sliderValue;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Integer argument must be present for the cast, but its value is unused. changed
        // is passed with bit 0 set.
        P0.p_2 composer = (P0.p_2) composerArg;
        ((Integer) changedArg).intValue();
        int updated = P0.d_2.X(changed | 1);
        ComponentsKt.SliderRow(label, value, sliderValue, onChange, composer, updated);
        return Z2.o_2.a;
    }
}
