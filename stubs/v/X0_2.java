// Stand-in for camera-pipe's UseCaseCamera with its coroutine scope holder (b).
package v;

public class X0_2 {
    public final Scope b;

    public X0_2(Scope b) {
        this.b = b;
    }

    // A holder of the camera's coroutine context (e).
    public static final class Scope {
        public final kotlin.coroutines.CoroutineContext e;

        public Scope(kotlin.coroutines.CoroutineContext e) {
            this.e = e;
        }
    }
}
