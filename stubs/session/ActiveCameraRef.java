// Stand-in for camera-pipe's queued reference to an active camera.
package session;

public class ActiveCameraRef {
    public final ActiveCamera camera;

    public ActiveCameraRef(ActiveCamera camera) {
        this.camera = camera;
    }
}
