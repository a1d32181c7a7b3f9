// Stand-in for StateObservable's ObserverWrapper: sends the current value (or error) to its observer on its executor while active (V).
package L;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class N0_2 {
    public final AtomicReference value;
    public final Executor executor;
    public final w0_2 observer;
    public final AtomicBoolean V = new AtomicBoolean(true);
    private int lastVersion = -1;

    public N0_2(AtomicReference value, Executor executor, w0_2 observer) {
        this.value = value;
        this.executor = executor;
        this.observer = observer;
    }

    public void a(int version) {
        synchronized (this) {
            if (version <= lastVersion) {
                return;
            }
            lastVersion = version;
        }
        executor.execute(() -> {
            if (!V.get()) {
                return;
            }
            Object current = value.get();
            if (current instanceof m_2) {
                observer.onError(((m_2) current).a);
            } else {
                observer.a(current);
            }
        });
    }
}
