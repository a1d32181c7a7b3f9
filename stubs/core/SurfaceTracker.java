// Stand-in for CameraX's session config surface tracker: the config's listeners and the update listeners.
package core;

public class SurfaceTracker {
    public final SessionConfig sessionConfig = new SessionConfig();
    public final java.util.List updateListeners = new java.util.ArrayList();

    // The session config's listener list.
    public static final class SessionConfig {
        public final java.util.List listeners = new java.util.ArrayList();
    }
}
