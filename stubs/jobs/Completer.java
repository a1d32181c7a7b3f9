// Stand-in for kotlinx.coroutines.CompletableDeferred under another name: a real one, handed on.
package jobs;

public class Completer {
    public final kotlinx.coroutines.CompletableDeferred deferred =
            kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);

    public boolean complete(Object value) {
        return deferred.complete(value);
    }
}
