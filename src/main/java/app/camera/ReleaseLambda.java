package app.camera;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The release that Gate schedules when the last holder of a ref-counted LiveValue lets go. It
 * clears the running flag, so the next release can be scheduled.
 */
public final class ReleaseLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LiveValue owner;

    public ReleaseLambda(LiveValue owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReleaseLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReleaseLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        synchronized (this.owner.lock) {
            this.owner.releaseTaskRunning = false;
        }
        return Unit.INSTANCE;
    }
}
