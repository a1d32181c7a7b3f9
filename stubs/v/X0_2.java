// Stand-in for camera-pipe's UseCaseCamera with its coroutine scope holder (b).
package v;

public class X0_2 {
    public final Scope b;

    public X0_2(Scope threads) {
        this.b = threads;
    }

    // The camera's threads, with the coroutine scope (e) that its requests are relaunched on.
    public static final class Scope {
        public final kotlinx.coroutines.CoroutineScope e;

        public Scope(kotlinx.coroutines.CoroutineScope scope) {
            this.e = scope;
        }
    }
}
