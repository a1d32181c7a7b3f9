/*
 * Button row content that draws one fixed text label through z0_2.b. When the flags have bit 0
 * clear and bit 4 set and composer.B() returns true, it calls composer.P() instead; for example,
 * flags 16 can skip and flags 17 never do.
 */
package app.camera.ui3;

import A0.M_2;

import M0.z0_2;

import P0.p_2;

import Z2.o_2;

import kotlin.jvm.internal.Intrinsics;

public final class OpenSiteLabelLambda implements n3.f_2 {
    public static final OpenSiteLabelLambda instance = new OpenSiteLabelLambda();

    @Override
    public final Object d(Object scope, Object composerObject, Object flags) {
        M_2 rowScope = (M_2) scope;
        p_2 composer = (p_2) composerObject;
        int changed = ((Number) flags).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        if ((changed & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            z0_2.b("Buka camera.example", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return o_2.a;
    }
}
