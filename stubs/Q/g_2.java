// Stand-in for CameraX's Futures under its minified name (d = immediateFuture, e = nonCancellationPropagating).
package Q;

public class g_2 extends async.Futures {
    public static futures.AsyncResult d(Object value) {
        return immediateFuture(value);
    }

    public static futures.AsyncResult e(P2.a_2 source) {
        return nonCancellationPropagating(source);
    }
}
