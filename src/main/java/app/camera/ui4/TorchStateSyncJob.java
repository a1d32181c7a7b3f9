/*
 * Applies the model's torch setting to the current camera binding as a two-argument coroutine
 * body. Each invoke builds a new instance through create and runs invokeSuspend on it. When the
 * binding state holds no binding, nothing happens. Otherwise the model's torch value goes to n on
 * the object from camera.n(), and any Throwable thrown on the way is caught and passed to
 * r1.c_2.z.
 */
package app.camera.ui4;

import kotlin.coroutines.Continuation;
import app.panorama.CameraBinding;
import com.elvavex.rcam.vm.CameraViewModel;

public final class TorchStateSyncJob extends f3.i_2 implements n3.e_2 {
    public final P0.a0_2 bindingState;
    public final CameraViewModel model;
    public Object scope;

    public TorchStateSyncJob(P0.a0_2 bindingState, CameraViewModel model, Continuation continuation) {
        super(2, continuation);
        this.bindingState = bindingState;
        this.model = model;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        TorchStateSyncJob instance = new TorchStateSyncJob(bindingState, model, continuation);
        // The scope is kept on the new instance as a suspend lambda keeps its receiver; this body
        // never reads it. Each invoke works on a fresh instance, never on this one.
        instance.scope = scope;
        return instance;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TorchStateSyncJob) this.create(scope, (Continuation) continuation)).invokeSuspend(Z2.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r1.c_2.i0(result);
        // The binding is read once, when the body runs; a binding set later is not touched by this
        // run.
        CameraBinding binding = (CameraBinding) this.bindingState.getValue();
        if (binding != null) {
            b0.b_2 camera = binding.camera;
            CameraViewModel model = this.model;
            try {
                L.C_2 cameraControl = camera.n();
                // getTorchOn is read inside the try, so a failure there is handled the same way as
                // one from the control call.
                boolean torchOn = model.getTorchOn();
                ((L.b_2) cameraControl).n(torchOn);
            } catch (Throwable error) {
                r1.c_2.z(error);
            }
        }

        return Z2.o_2.a;
    }
}
