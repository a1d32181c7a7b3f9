/*
 * Coroutine body that, when the model holds a video result URI, raises the shared counter by one
 * and sets the result state to null; with no URI it changes nothing. invoke runs each call on a
 * new instance from create, which copies the model, counter and state holder and ignores the scope
 * argument.
 */
package app.camera.ui4;

import kotlin.coroutines.Continuation;
import com.elvavex.rcam.vm.CameraViewModel;

public final class VideoResultConsumeJob extends f3.i_2 implements n3.e_2 {
    public final CameraViewModel model;
    public final P0.e0_2 counter;
    public final P0.a0_2 resultState;

    public VideoResultConsumeJob(CameraViewModel model, P0.e0_2 counter, P0.a0_2 resultState, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.counter = counter;
        this.resultState = resultState;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        P0.e0_2 counter = this.counter;
        P0.a0_2 resultState = this.resultState;
        return (Continuation) (new VideoResultConsumeJob(model, counter, resultState, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((VideoResultConsumeJob) this.create(scope, (Continuation) completion)).invokeSuspend(Z2.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r1.c_2.i0(result);
        // The URI is only tested against null and is neither read further nor cleared on the
        // model, so running again while it is set raises the counter again.
        if (this.model.getVideoResultUri() != null) {
            P0.e0_2 resultCounter = this.counter;
            // Sets the counter with h to g() + 1, so 4 becomes 5.
            resultCounter.h(resultCounter.g() + 1);
            this.resultState.setValue(null);
        }

        return Z2.o_2.a;
    }
}
