package shared;

import app.camera.ui4.ComponentsKt;

/**
 * Recomposition lambda for the composables that take only a modifier. kind 2 is the focus-area
 * grid (ComponentsKt.EmptyIconSlot), the only kind the code builds.
 */
public final class ModifierRestartLambda implements n3.e_2 {
    public final ui.Modifier modifier;
    public final int changedFlags;
    public final int kind;

    public ModifierRestartLambda(ui.Modifier modifier, int changedFlags, int kind) {
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // As in the other restart lambdas, the Integer argument is only cast; changedFlags with
        // bit 0 set is passed on.
        P0.p_2 composer = (P0.p_2) composerArg;
        ((Integer) changed).intValue();
        ComponentsKt.EmptyIconSlot(modifier, composer, P0.d_2.X(changedFlags | 1));
        return Z2.o_2.a;
    }
}
