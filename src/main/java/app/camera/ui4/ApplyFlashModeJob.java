/*
 * Pushes the view model's flash setting onto the recorder held by the current camera binding.
 * invokeSuspend reads the binding from the state holder, turns the model's flash value into the
 * recorder's mode number, and writes that number while holding the recorder's lock. When there is
 * no binding yet, or the binding has no recorder, the job returns without changing anything.
 */
package app.camera.ui4;

import kotlin.coroutines.Continuation;
import com.elvavex.rcam.vm.CameraViewModel;

import app.panorama.CameraBinding;

public final class ApplyFlashModeJob extends f3.i_2 implements n3.e_2 {
    /**
     * State holder whose value is the current CameraBinding or null. It is read once at the start
     * of each run.
     */
    public final P0.a0_2 $bindingState;
    public final CameraViewModel $model;

    public ApplyFlashModeJob(P0.a0_2 bindingState, CameraViewModel model, Continuation continuation) {
        super(2, continuation);
        this.$bindingState = bindingState;
        this.$model = model;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ApplyFlashModeJob(this.$bindingState, this.$model, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ApplyFlashModeJob)this.create(scope, (Continuation) continuation)).invokeSuspend(Z2.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r1.c_2.i0(result);
        CameraBinding cameraBinding = (CameraBinding)this.$bindingState.getValue();
        if(cameraBinding != null) {
            F.j0_2 capture = cameraBinding.recorder;
            if(capture != null) {
                int flashMode = this.$model.getFlashMode();
                // Model value 1 becomes mode 0 and model value 2 becomes mode 1. Every other
                // value, such as 0 or 3, becomes mode 2.
                int mode = flashMode == 1 ? 0 : (flashMode == 2 ? 1 : 2);
                F.e_2.D("ImageCapture", "setFlashMode: flashMode = " + mode);
                switch(mode) {
                    case 0: 
                    case 1: 
                    case 2: {
                        break;
                    }
                    case 3: {
                        if(capture.x.a == null) {
                            throw new IllegalArgumentException("A ScreenFlash instance is required for FLASH_MODE_SCREEN but was not found. If value from PreviewView.getScreenFlash() is set to ImageCapture.setScreenFlash(), ensure PreviewView.setScreenFlashWindow() is invoked first.");
                        }

                        if(capture.e() != null) {
                            F.m_2 cameraInfo = capture.e();
                            if((cameraInfo == null ? -1 : cameraInfo.a().e()) != 0) {
                                throw new IllegalArgumentException("Not a front camera despite setting FLASH_MODE_SCREEN");
                            }
                        }
                        break;
                    }
                    default: {
                        throw new IllegalArgumentException("Invalid flash mode: " + mode);
                    }
                }

                // The mode is stored and capture.P() is called while holding capture.t. Other code
                // that locks the same object sees both steps as one.
                synchronized(capture.t) {
                    capture.v = mode;
                    capture.P();
                }
                return Z2.o_2.a;
            }
        }

        return Z2.o_2.a;
    }
}
