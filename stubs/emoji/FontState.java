// Stand-in for EmojiCompat's FontRequestMetadataLoader state: lock, executor and the font request.
package emoji;

import java.util.concurrent.Executor;

public class FontState {
    public final Object lock = new Object();
    public Executor executor;

    // load: without a font provider on this device there is no font to fetch, so the callback hears the failure.
    public void load(FontCallback callback) {
        Executor target;
        synchronized (lock) {
            target = executor;
        }
        Runnable task = () -> callback.onFailed(new RuntimeException("No emoji font provider"));
        if (target != null) {
            target.execute(task);
        } else {
            task.run();
        }
    }
}
