// Stand-in for androidx.lifecycle.Lifecycle under a minified name (i = removeObserver).
package androidx.lifecycle;

import androidx.lifecycle.Lifecycle;

public class A_2 {
    public final Lifecycle lifecycle;

    public A_2(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void i(LifecycleObserver observer) {
        lifecycle.removeObserver(observer);
    }
}
