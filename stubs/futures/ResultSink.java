// Stand-in for CallbackToFutureAdapter.Completer: settles the future it was made for.
package futures;

public class ResultSink {
    public final AsyncResult future;

    public ResultSink(AsyncResult future) {
        this.future = future;
    }

    public boolean set(Object value) {
        return future.settle(value, null, false);
    }

    public boolean setException(Throwable error) {
        return future.settle(null, error, false);
    }

    public boolean setCancelled() {
        return future.settle(null, null, true);
    }
}
