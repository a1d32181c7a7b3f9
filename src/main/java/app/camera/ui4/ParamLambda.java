package app.camera.ui4;

/** Recomposition lambda for the label value row composable. */
public final class ParamLambda implements n3.e_2 {
    public final String label;
    public final String value;
    public final ui.ModifierCompanion modifier;
    public final long valueColor;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;
    public final int defaults;

    public ParamLambda(String label, String value, ui.ModifierCompanion modifier, long valueColor,
                        boolean enabled, kotlin.jvm.functions.Function0 onClick, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.modifier = modifier;
        this.valueColor = valueColor;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        P0.p_2 composer = (P0.p_2) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first flag word gets bit 0 set; defaults is passed through unchanged. The
        // Integer argument is required for the cast but otherwise ignored.
        int updated = P0.d_2.X(changed | 1);
        ComponentsKt.LabelValueRow(label, value, modifier, valueColor, enabled, onClick, composer, updated, defaults);
        return Z2.o_2.a;
    }
}
