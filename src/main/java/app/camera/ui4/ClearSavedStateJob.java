/*
 * Clears the last-saved state holder unless the view model is busy and has no last-saved value
 * yet.
 */
package app.camera.ui4;

import kotlin.coroutines.Continuation;
import com.elvavex.rcam.vm.CameraViewModel;

public final class ClearSavedStateJob extends f3.i_2 implements n3.e_2 {
    public final P0.a0_2 $lastSavedState;
    public final CameraViewModel $model;

    public ClearSavedStateJob(P0.a0_2 lastSavedState, CameraViewModel model, Continuation continuation) {
        super(2, continuation);
        this.$lastSavedState = lastSavedState;
        this.$model = model;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ClearSavedStateJob(this.$lastSavedState, this.$model, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearSavedStateJob)this.create(scope, (Continuation) continuation)).invokeSuspend(Z2.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r1.c_2.i0(result);
        // Not busy clears the holder, and busy with a last-saved value also clears it. Only busy
        // with no last-saved value leaves the holder's value in place.
        if(!this.$model.getBusy() || this.$model.getLastSaved() != null) {
            this.$lastSavedState.setValue(null);
        }

        return Z2.o_2.a;
    }
}
