/*
 * Exposes lockWithoutOwner as a two-argument function reference whose invoke takes a mutex and a
 * continuation and locks through H3.d_2.c. When locking suspends, invoke passes the
 * COROUTINE_SUSPENDED marker back to the caller; otherwise it returns Unit.
 */
package app.camera;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LockWithoutOwnerRef extends FunctionReferenceImpl implements Function2 {
    public static final LockWithoutOwnerRef INSTANCE = new LockWithoutOwnerRef(2, BackCameraFilter.class, "lockWithoutOwner",
            "lockWithoutOwner(Lkotlinx/coroutines/sync/Mutex;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);

    public LockWithoutOwnerRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object mutexArg, Object continuationArg) {
        H3.a_2 mutex = (H3.a_2) mutexArg;
        Continuation continuation = (Continuation) continuationArg;
        // Any result other than the suspension marker is replaced by Unit, so the caller sees only
        // one of those two.
        Object locked = ((H3.d_2) mutex).c(continuation);
        return locked == CoroutineSingletons.COROUTINE_SUSPENDED ? locked : Unit.INSTANCE;
    }
}
