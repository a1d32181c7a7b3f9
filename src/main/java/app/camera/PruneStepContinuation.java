package app.camera;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PruneStepContinuation extends ContinuationImpl {
    public int savedState;
    public Object resumeValue;
    public int result;
    public final PruneController controller;

    public PruneStepContinuation(PruneController pruneController, ContinuationImpl continuation) {
        super(continuation);
        this.controller = pruneController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // This sets the sign bit to mark a resumption, then re-enters runPrune with the stored
        // resume value.
        this.result |= Integer.MIN_VALUE;
        PruneController.runPrune(this.controller, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
