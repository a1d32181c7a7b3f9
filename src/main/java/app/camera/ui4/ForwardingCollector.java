/*
 * Wraps another one-argument function, casts the argument to `h1.c_2`, passes it on and returns
 * Unit.
 */
package app.camera.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ForwardingCollector implements Function1 {
    public final Function1 delegate;
    public final int mode;

    public ForwardingCollector(int mode, Function1 delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object arg) {
        h1.c_2 offset = (h1.c_2) arg;
        // Both values of `mode` run the same forwarding, so the mode changes nothing about the
        // result.
        switch (this.mode) {
            case 0:
                this.delegate.invoke(offset);
                return Unit.INSTANCE;
            default:
                this.delegate.invoke(offset);
                return Unit.INSTANCE;
        }
    }
}
