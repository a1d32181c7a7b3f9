package app.camera;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PruneStepContinuation extends ContinuationImpl {
    public int savedState;
    public Object resumeValue;
    public int result;
    public final PruneController controller;

    public PruneStepContinuation(PruneController controller, ContinuationImpl continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.resumeValue = value;
        // This sets the sign bit to mark a resumption, then re-enters runPrune with the stored
        // resume value; what runPrune returns (its result, or COROUTINE_SUSPENDED) goes to the
        // caller.
        this.result |= Integer.MIN_VALUE;
        return PruneController.runPrune(this.controller, this);
    }
}
