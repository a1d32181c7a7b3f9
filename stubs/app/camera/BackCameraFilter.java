// Stand-in for camera-pipe's helper owning lockWithoutOwner, a Mutex.lock(null).
package app.camera;

public class BackCameraFilter {
    public static Object lockWithoutOwner(kotlinx.coroutines.sync.Mutex mutex, kotlin.coroutines.Continuation continuation) {
        return mutex.lock(null, continuation);
    }
}
