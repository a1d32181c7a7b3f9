/*
 * Re-runs one of four color dot composables with the captured packed value, modifier and change
 * flags when Compose asks for a recomposition; kind picks the size.
 */
package app.camera.ui4;

/** Recomposition lambda for the color dot composables. */
public final class ControlsLambda implements n3.e_2 {
    public final long packedValue;
    public final ui.Modifier modifier;
    public final int changedFlags;
    /**
     * 0 draws medium, 1 large, 2 small; any other value draws the extra-large dot after the
     * switch.
     */
    public final int kind;

    public ControlsLambda(long packedValue, ui.Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.packedValue = packedValue;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        P0.p_2 composer = (P0.p_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0: {
                // Bit 0 is forced on before P0.d_2.X, so a stored value of 4 is passed as 5.
                int updated = P0.d_2.X(changedFlags | 1);
                ComponentsKt.ColorDotMedium(packedValue, modifier, composer, updated);
                return Z2.o_2.a;
            }
            case 1: {
                int updated = P0.d_2.X(changedFlags | 1);
                ComponentsKt.ColorDotLarge(packedValue, modifier, composer, updated);
                return Z2.o_2.a;
            }
            case 2: {
                int updated = P0.d_2.X(changedFlags | 1);
                ComponentsKt.ColorDotSmall(packedValue, modifier, composer, updated);
                return Z2.o_2.a;
            }
        }
        int updated = P0.d_2.X(changedFlags | 1);
        ComponentsKt.ColorDotXLarge(packedValue, modifier, composer, updated);
        return Z2.o_2.a;
    }
}
