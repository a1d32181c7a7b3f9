package app.camera.ui4;

/** Recomposition lambda for the slider row composable. */
public final class SliderRowRestart implements n3.e_2 {
    public final String title;
    public final String subtitle;
    public final float alpha;
    public final kotlin.jvm.functions.Function1 onClick;
    public final int changedFlags;

    public SliderRowRestart(String title, String subtitle, float alpha, kotlin.jvm.functions.Function1 onClick, int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.alpha = alpha;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The Integer argument must be present for the cast, but its value is unused. changedFlags
        // is passed with bit 0 set.
        P0.p_2 composer = (P0.p_2) o1;
        ((Integer) o2).intValue();
        int updated = P0.d_2.X(changedFlags | 1);
        float menuAlpha = alpha;
        kotlin.jvm.functions.Function1 clickCallback = onClick;
        ComponentsKt.SliderRow(title, subtitle, menuAlpha, clickCallback, composer, updated);
        return Z2.o_2.a;
    }
}
