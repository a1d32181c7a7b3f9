// Stand-in for camera-pipe's relaunch coroutine of a failed request on its camera.
package v;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public class S0_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final X0_2 owner;
    public final k1_2 target;
    public final Q0_2 request;

    public S0_2(X0_2 owner, k1_2 target, Q0_2 request, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.target = target;
        this.request = request;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new S0_2(owner, target, request, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((S0_2) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Only makes target the latest request control; owner and request go unused here.
     */
    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        target.makeLatest();
        return Unit.INSTANCE;
    }
}
