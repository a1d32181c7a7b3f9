// Stand-in for CameraX's codec config registry (c): an observable (a) of the current config.
package L;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class C0_2 {
    public static final C0_2 c = new C0_2();
    public final Values a = new Values();

    // A plain observable of one value; observers hear it on their executors when added and on each change.
    public static final class Values implements x0_2 {
        private final Map<w0_2, Executor> observers = new LinkedHashMap<>();
        private Object value;

        @Override
        public synchronized void j(Executor executor, w0_2 observer) {
            observers.put(observer, executor);
            Object current = value;
            executor.execute(() -> observer.a(current));
        }

        @Override
        public synchronized void a(w0_2 observer) {
            observers.remove(observer);
        }

        @Override
        public synchronized P2.a_2 h() {
            return Q.g_2.d(value);
        }

        public synchronized void set(Object newValue) {
            value = newValue;
            for (Map.Entry<w0_2, Executor> entry : observers.entrySet()) {
                entry.getValue().execute(() -> entry.getKey().a(newValue));
            }
        }
    }
}
