// Stand-in for CameraX's Futures helpers.
package async;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public class Futures {
    public static futures.AsyncResult immediateFuture(Object value) {
        return new Q.i_2(0, value);
    }

    // The returned future follows the source, but cancelling it leaves the source running.
    public static futures.AsyncResult nonCancellationPropagating(P2.a_2 source) {
        futures.AsyncResult result = new futures.AsyncResult();
        futures.Completer completer = new futures.Completer(result);
        source.addListener(() -> {
            try {
                completer.set(source.get());
            } catch (ExecutionException e) {
                completer.setException(e.getCause());
            } catch (Throwable t) {
                completer.setCancelled();
            }
        }, Runnable::run);
        return result;
    }

    /**
     * Unlike CameraX, whose addCallback rejects a null callback at once, this stub does no null
     * check, so a null callback fails only on completion.
     */
    public static void addCallback(P2.a_2 future, FutureCallback callback, Executor executor) {
        future.addListener(() -> {
            Object value;
            try {
                value = future.get();
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause());
                return;
            } catch (Throwable t) {
                callback.onFailure(t);
                return;
            }
            callback.onSuccess(value);
        }, executor);
    }
}
