/*
 * Suspending step that clears a shared `Ref.ObjectRef` by setting its element to null. The
 * incoming value is ignored and the step never suspends.
 */
package app.camera;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import util.MathUtils;

public final class ResetHolderSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Ref.ObjectRef holder;

    public ResetHolderSuspend(Ref.ObjectRef holder, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetHolderSuspend(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value is cast to `Unit`, so any other type throws `ClassCastException` before the
        // holder is touched.
        return ((ResetHolderSuspend) create((Unit) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MathUtils.throwOnFailure(result);
        // Any code reading `holder.element` after this step sees null.
        this.holder.element = null;
        return Unit.INSTANCE;
    }
}
