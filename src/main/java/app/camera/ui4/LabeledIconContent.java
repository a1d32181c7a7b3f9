/*
 * Holds every argument of one CircleIconButton call, so the composer can run it again with the
 * same values. invoke replays them with the composer it receives.
 */
package app.camera.ui4;

/** Recomposition lambda for CircleIconButton. */
public final class LabeledIconContent implements n3.e_2 {
    /**
     * All fields are fixed at construction, so each replay redraws with the values the lambda was
     * created with.
     */
    public final boolean selected;
    public final String contentDescription;
    public final kotlin.jvm.functions.Function0 onClick;
    public final ui.Modifier modifier;
    public final boolean enabled;
    public final functions.ModifierFunction icon;
    /**
     * These are the caller's change flags; invoke adjusts them rather than using the Integer it is
     * passed.
     */
    public final int changed;
    /**
     * Passed through unchanged as the last CircleIconButton argument.
     */
    public final int defaults;

    public LabeledIconContent(boolean selected, String contentDescription, kotlin.jvm.functions.Function0 onClick, ui.Modifier modifier, boolean enabled, functions.ModifierFunction icon, int changed, int defaults) {
        this.selected = selected;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.icon = icon;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        P0.p_2 composer = (P0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // The low bit of changed is set before it passes through P0.d_2.X, and defaults goes
        // through unchanged. The Integer argument is only null-checked.
        ComponentsKt.CircleIconButton(
                selected,
                contentDescription,
                onClick,
                modifier,
                enabled,
                icon,
                composer,
                P0.d_2.X(changed | 1),
                defaults
        );
        return Z2.o_2.a;
    }
}
