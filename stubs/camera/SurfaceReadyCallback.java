// Stand-in for CameraX's surface-ready callback.
package camera;

public interface SurfaceReadyCallback {
    void onSurfaceReady(long timestamp);
}
