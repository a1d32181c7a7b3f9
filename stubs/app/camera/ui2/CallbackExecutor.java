// Stand-in for CameraX's SequentialExecutor: runs the tasks one after another on a delegate executor.
package app.camera.ui2;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class CallbackExecutor implements Executor {
    private final Executor delegate;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean running;

    public CallbackExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            if (running) {
                return;
            }
            running = true;
        }
        delegate.execute(this::drain);
    }

    private void drain() {
        while (true) {
            Runnable next;
            synchronized (queue) {
                next = queue.poll();
                if (next == null) {
                    running = false;
                    return;
                }
            }
            // Unlike CameraX's SequentialExecutor, which logs a throwing task and continues, an
            // exception here leaves running set.
            next.run();
        }
    }
}
