/*
 * Coroutine body launched by LiveValue.cancel that runs the CameraTaskRunner kept in the owner's
 * observers field. create makes a copy for a new continuation, and invoke builds one and runs its
 * body directly. The body never suspends, so invoke always returns Unit.
 */
package app.camera;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.camera.ui4.CameraTaskRunner;

public final class TriggerLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LiveValue owner;

    public TriggerLambda(LiveValue owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new TriggerLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        TriggerLambda lambda = (TriggerLambda) create((CoroutineScope) scope, (Continuation) continuation);
        lambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // r1.c_2.i0 is applied to the resume result before the runner is called.
        r1.c_2.i0(result);
        ((CameraTaskRunner) this.owner.observers).run();
        return Unit.INSTANCE;
    }
}
