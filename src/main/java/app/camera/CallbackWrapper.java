/*
 * Wraps a zero-argument function. Kind 0 returns the delegate's result cast to `Handler`, and
 * every other kind runs the delegate and returns `Unit`, dropping its result.
 */
package app.camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.os.Handler;

public final class CallbackWrapper implements Function0 {
    public final int kind;
    public final Function0 delegate;

    public CallbackWrapper(int kind, Function0 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A delegate that returns anything other than a `Handler` or null makes this cast
                // throw.
                return (Handler) this.delegate.invoke();
            case 1:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 2:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 3:
                this.delegate.invoke();
                return Unit.INSTANCE;
            default:
                this.delegate.invoke();
                return Unit.INSTANCE;
        }
    }
}
