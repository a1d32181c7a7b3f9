// Stand-in for CameraX's ImmediateFuture (kind 0: a value, 1: a failure).
package Q;

public class i_2 extends futures.AsyncResult {
    public i_2(int kind, Object valueOrError) {
        futures.Completer completer = new futures.Completer(this);
        if (kind == 1) {
            completer.setException((Throwable) valueOrError);
        } else {
            completer.set(valueOrError);
        }
    }
}
