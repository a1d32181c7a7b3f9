/*
 * Holds the arguments for one DialButton call so it can be replayed with a given composer. invoke
 * always passes P0.d_2.X(1) as the change flags, whatever changed value the constructor received.
 */
package app.camera.ui4;

/** Recomposition lambda for DialButton. */
public final class StatefulIconContent implements n3.e_2 {
    public final String label;
    public final boolean selected;
    public final ui.ModifierCompanion modifier;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int defaults;

    /**
     * The changed argument is accepted but not stored in any field.
     */
    public StatefulIconContent(String label, boolean selected, ui.ModifierCompanion modifier, boolean enabled, kotlin.jvm.functions.Function0 onClick, int changed, int defaults) {
        this.label = label;
        this.selected = selected;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        P0.p_2 composer = (P0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // The Integer argument is only null-checked, and defaults is passed last unchanged.
        ComponentsKt.DialButton(label, selected, modifier, enabled, onClick, composer, P0.d_2.X(1), defaults);
        return Z2.o_2.a;
    }
}
