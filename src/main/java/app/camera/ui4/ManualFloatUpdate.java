/*
 * For use with `updateManual` (`ViewModelCallbacks` case 12), it maps a non-null `ManualState` to
 * `ManualState.copy`, with true and the stored slider value in the fourth and fifth arguments.
 */
package app.camera.ui4;

import app.panorama.ManualState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ManualFloatUpdate implements Function1 {
    public final float value;

    public ManualFloatUpdate(float value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object state) {
        ManualState manual = (ManualState) state;
        Intrinsics.checkNotNullParameter(manual, "it");
        return ManualState.copy(manual, false, 0, 0L, true, this.value, null, null, null, 0, 0.0f, 0.0f, false, false, 8167);
    }
}
