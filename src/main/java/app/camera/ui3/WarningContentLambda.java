/*
 * Content lambda that draws CameraScreens.ModifiedWarning, unless the low two flag bits equal 2
 * and composer.B() returns true, in which case composer.P() runs instead.
 */
package app.camera.ui3;

import app.camera.ui.CameraScreens;

import P0.p_2;

import Z2.o_2;

public final class WarningContentLambda implements n3.e_2 {
    public static final WarningContentLambda instance = new WarningContentLambda();

    @Override
    public final Object invoke(Object composerObject, Object flags) {
        p_2 composer = (p_2) composerObject;
        if ((((Number) flags).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            CameraScreens.ModifiedWarning(0, composer);
        }
        return o_2.a;
    }
}
