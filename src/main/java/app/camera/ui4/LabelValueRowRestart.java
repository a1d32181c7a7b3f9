package app.camera.ui4;

/** Recomposition lambda for the label value row composable. */
public final class LabelValueRowRestart implements n3.e_2 {
    public final String text;
    public final String label;
    public final ui.ModifierCompanion textStyle;
    public final long timeoutMillis;
    public final boolean enabled;
    public final functions.NoArgAction callback;
    public final int changedFlags;
    public final int changedFlags2;

    public LabelValueRowRestart(String text, String label, ui.ModifierCompanion textStyle, long timeoutMillis,
                        boolean enabled, functions.NoArgAction callback, int changedFlags, int changedFlags2) {
        this.text = text;
        this.label = label;
        this.textStyle = textStyle;
        this.timeoutMillis = timeoutMillis;
        this.enabled = enabled;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        P0.p_2 composer = (P0.p_2) o1;
        ((Integer) o2).intValue();
        // Only the first flag word gets bit 0 set; changedFlags2 is passed through unchanged. The
        // Integer argument is required for the cast but otherwise ignored.
        int updated = P0.d_2.X(changedFlags | 1);
        functions.NoArgAction clickCallback = callback;
        int changed = changedFlags2;
        ComponentsKt.LabelValueRow(text, label, textStyle, timeoutMillis, enabled, clickCallback, composer, updated, changed);
        return Z2.o_2.a;
    }
}
