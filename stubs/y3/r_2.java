// Stand-in for kotlinx.coroutines.CompletableDeferred under its minified name: a real one, with E cancel,
// k0 completeExceptionally and X complete.
package y3;

import java.util.concurrent.CancellationException;

public class r_2 extends jobs.Completer implements E_2 {
    public void E(CancellationException cause) {
        deferred.cancel(cause);
    }

    public boolean k0(Throwable exception) {
        return deferred.completeExceptionally(exception);
    }

    public boolean X(Object value) {
        return complete(value);
    }

    @Override
    public Object j() {
        return deferred.getCompleted();
    }
}
