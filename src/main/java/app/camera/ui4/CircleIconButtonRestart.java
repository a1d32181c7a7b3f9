package app.camera.ui4;

public final class CircleIconButtonRestart implements n3.e_2 {
    public final boolean enabled;
    public final String label;
    public final functions.NoArgAction onClick;
    public final ui.Modifier clickHandler;
    public final boolean selected;
    public final functions.ModifierFunction modifierFunction;
    public final int flags1;
    public final int flags2;

    public CircleIconButtonRestart(boolean enabled, String label, functions.NoArgAction onClick, ui.Modifier handler, boolean selected, functions.ModifierFunction modifierFunction, int flags1, int flags2) {
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
        this.clickHandler = handler;
        this.selected = selected;
        this.modifierFunction = modifierFunction;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        P0.p_2 composer = (P0.p_2) obj;
        ((Integer) obj2).getClass();
        // The low bit of flags1 is set before it passes through P0.d_2.X, and flags2 goes through
        // unchanged. The Integer argument is only null-checked.
        ComponentsKt.CircleIconButton(
                enabled,
                label,
                onClick,
                clickHandler,
                selected,
                modifierFunction,
                composer,
                P0.d_2.X(flags1 | 1),
                flags2
        );
        return Z2.o_2.a;
    }
}
