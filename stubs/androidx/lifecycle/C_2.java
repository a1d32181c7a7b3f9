// Stand-in for androidx.lifecycle.LifecycleObserver under a minified name.
package androidx.lifecycle;

public interface C_2 extends LifecycleObserver {
}
