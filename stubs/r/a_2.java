// Stand-in for camera-pipe's Camera2CameraControl compat: gathers request options (a) and applies them to the camera's request (b); T guards V.
package r;

public class a_2 {
    public final Object T = new Object();
    public F.F_2 V = new F.F_2(2);

    public void a(n0.g_2 options) {
        synchronized (T) {
            V.options.putAll(options.captureRequestOptions());
        }
    }

    // The gathered options replace the camera's interop options at once, so the returned job is already complete.
    public kotlinx.coroutines.CompletableDeferred b(v.k1_2 target, boolean cancelPrevious) {
        synchronized (T) {
            target.setInteropOptions(V.options);
        }
        kotlinx.coroutines.CompletableDeferred done = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);
        done.complete(kotlin.Unit.INSTANCE);
        return done;
    }
}
