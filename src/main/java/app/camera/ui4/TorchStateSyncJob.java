package app.camera.ui4;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.panorama.CameraBinding;
import com.elvavex.rcam.vm.CameraViewModel;

public final class TorchStateSyncJob extends f3.i_2 implements n3.e_2 {
    public final P0.a0_2 zoomState;
    public final CameraViewModel model;
    public Object scope;

    public TorchStateSyncJob(P0.a0_2 zoomState, CameraViewModel model, Continuation continuation) {
        super(2, continuation);
        this.zoomState = zoomState;
        this.model = model;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        TorchStateSyncJob instance = new TorchStateSyncJob(zoomState, model, continuation);
        // The scope is copied onto the new instance so invokeSuspend can read it. Each invoke
        // works on a fresh instance, never on this one.
        instance.scope = scope;
        return instance;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TorchStateSyncJob) this.create(scope, (Continuation) continuation)).invokeSuspend(Z2.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object resultState = CoroutineSingletons.COROUTINE_SUSPENDED;
        r1.c_2.i0(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        CameraBinding cameraState = (CameraBinding) this.zoomState.getValue();
        // With no binding yet, nothing is sent to the camera.
        if (cameraState != null) {
            b0.b_2 camera = cameraState.camera;
            CameraViewModel model = this.model;
            // Any failure while reaching the camera or reading the torch flag goes to r1.c_2.z, so
            // the job still returns normally.
            try {
                L.C_2 cameraInfo = camera.n();
                boolean torchOn = model.getTorchOn();
                ((L.b_2) cameraInfo).n(torchOn);
            } catch (Throwable error) {
                r1.c_2.z(error);
            }
        }

        return Z2.o_2.a;
    }
}
