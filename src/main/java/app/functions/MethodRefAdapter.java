package app.functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a one-argument method, used where a one-argument function is expected. Kind
 * 4, the only kind built, refers to the receiver's Consumer.accept.
 */
public final class MethodRefAdapter extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public MethodRefAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ((l2.a_2) this.receiver).a(value);
        return Unit.INSTANCE;
    }
}
