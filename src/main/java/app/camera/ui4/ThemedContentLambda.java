/*
 * Passes a value from P.i_2.Y with a fixed id to M0.z0_2.b. The two shared instances, kinds 0 and
 * 1, differ in that id, the fourth argument F.e_2.N(13) and the trailing flag values.
 */
package app.camera.ui4;

/** Composable entry emitted as lambda. */
public final class ThemedContentLambda implements n3.e_2 {
    public static final ThemedContentLambda firstInstance = new ThemedContentLambda(0);
    public static final ThemedContentLambda secondInstance = new ThemedContentLambda(1);
    public final int kind;

    public ThemedContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                P0.p_2 composer = (P0.p_2) composerArg;
                // When the low two bits of the change value equal 2 and composer.B() is true, only
                // composer.P() runs and nothing is emitted; for a value of 6, 6 & 3 is 2, so the
                // skip applies.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                    return Z2.o_2.a;
                }
                M0.z0_2.b(P.i_2.Y(2131493067, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070);
                return Z2.o_2.a;
            }
            default: {
                P0.p_2 composer = (P0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                    return Z2.o_2.a;
                }
                M0.z0_2.b(P.i_2.Y(2131493152, composer), null, 0L, F.e_2.N(13), null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                return Z2.o_2.a;
            }
        }
    }
}
