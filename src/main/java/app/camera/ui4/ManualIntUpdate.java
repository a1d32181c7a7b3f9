/*
 * A state-update function with two modes. Mode 0 returns a `ManualState.copy` with `amount` in the
 * seventh argument; `ViewModelCallbacks` sends the stepped Kelvin value this way. Any other mode
 * hands `amount` and the state to `CameraViewModel.applyAfPhaseTransform`.
 */
package app.camera.ui4;

import app.panorama.ManualState;

import com.elvavex.rcam.vm.CameraViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ManualIntUpdate implements Function1 {
    public final int amount;
    public final int caseId;

    public ManualIntUpdate(int amount, int caseId) {
        this.caseId = caseId;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object state) {
        switch (this.caseId) {
            case 0:
                ManualState manual = (ManualState) state;
                Intrinsics.checkNotNullParameter(manual, "it");
                return ManualState.copy(manual, false, 0, 0L, false, 0.0f, null, this.amount, null, 0, 0.0f, 0.0f, false, false, 8127);
            default:
                // This branch casts without the null check that case 0 performs.
                return CameraViewModel.applyAfPhaseTransform(this.amount, (ManualState) state);
        }
    }
}
