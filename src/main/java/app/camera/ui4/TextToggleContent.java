package app.camera.ui4;

/** Recomposition lambda for SegmentButton. */
public final class TextToggleContent implements n3.e_2 {
    public final String label;
    public final boolean selected;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;

    public TextToggleContent(String label, boolean selected, boolean enabled, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.label = label;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        P0.p_2 composer = (P0.p_2) composerArg;
        ((Integer) changedArg).intValue();
        // The low bit of changed is set before it passes through P0.d_2.X. The Integer argument is
        // unboxed but otherwise unused.
        ComponentsKt.SegmentButton(label, selected, enabled, onClick, composer, P0.d_2.X(changed | 1));
        return Z2.o_2.a;
    }
}
