// Stand-in for camera-pipe's future-resolver lambdas; kind 10 settles the completer when a coroutine job finishes.
package F;

import java.util.concurrent.CancellationException;

public class B_2 implements futures.Resolver {
    public final Object source;
    public final int kind;
    public final String tag;

    public B_2(Object source, int kind, String tag) {
        this.source = source;
        this.kind = kind;
        this.tag = tag;
    }

    /**
     * Kind is never read here, so every kind acts as kind 10 and source must be a Job.
     */
    @Override
    public Object attachCompleter(futures.Completer completer) {
        ((kotlinx.coroutines.Job) source).invokeOnCompletion(cause -> {
            if (cause == null) {
                completer.set(null);
            } else if (cause instanceof CancellationException) {
                completer.setCancelled();
            } else {
                completer.setException(cause);
            }
            return kotlin.Unit.INSTANCE;
        });
        return tag;
    }
}
