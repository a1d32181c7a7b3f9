// Stand-in for CallbackToFutureAdapter.Completer under the Recorder fragment's member names.
package futures;

public class Completer extends ResultSink {
    public Completer(AsyncResult future) {
        super(future);
    }

    public boolean complete(Object value) {
        return set(value);
    }

    public boolean fail(Throwable error) {
        return setException(error);
    }
}
