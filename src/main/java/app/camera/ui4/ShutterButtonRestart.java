package app.camera.ui4;

/** Recomposition lambda for the shutter button composable. */
public final class ShutterButtonRestart implements n3.e_2 {
    public final String text;
    public final functions.NoArgAction callback;
    public final ui.Modifier style;

    /**
     * changedFlags is not stored. invoke always passes P0.d_2.X(1), whatever the caller gave.
     */
    public ShutterButtonRestart(String text, functions.NoArgAction callback, ui.Modifier style, int changedFlags) {
        this.text = text;
        this.callback = callback;
        this.style = style;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        P0.p_2 composer = (P0.p_2) o1;
        ((Integer) o2).intValue();
        int updated = P0.d_2.X(1);
        functions.NoArgAction clickCallback = callback;
        ui.Modifier style = this.style;
        ComponentsKt.ShutterButton(text, clickCallback, style, composer, updated);
        return Z2.o_2.a;
    }
}
