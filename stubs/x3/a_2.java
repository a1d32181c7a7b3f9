// Stand-in for kotlinx.atomicfu.AtomicBoolean under its minified name: a() sets it once, b() reads it.
package x3;

import java.util.concurrent.atomic.AtomicBoolean;

public final class a_2 {
    private final AtomicBoolean value;

    public a_2(boolean initial) {
        this.value = new AtomicBoolean(initial);
    }

    /** compareAndSet(false, true): true only for the call that flips it. */
    public boolean a() {
        return value.compareAndSet(false, true);
    }

    public boolean b() {
        return value.get();
    }
}
