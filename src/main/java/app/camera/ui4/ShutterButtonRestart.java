package app.camera.ui4;

/** Recomposition lambda for the shutter button composable. */
public final class ShutterButtonRestart implements n3.e_2 {
    public final String label;
    public final kotlin.jvm.functions.Function0 onClick;
    public final ui.Modifier modifier;

    /**
     * changed is not stored. invoke always passes P0.d_2.X(1), whatever the caller gave.
     */
    public ShutterButtonRestart(String label, kotlin.jvm.functions.Function0 onClick, ui.Modifier modifier, int changed) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        P0.p_2 composer = (P0.p_2) composerArg;
        ((Integer) changedArg).intValue();
        int updated = P0.d_2.X(1);
        ComponentsKt.ShutterButton(label, onClick, modifier, composer, updated);
        return Z2.o_2.a;
    }
}
