// Stand-in for CameraX's surface tracker implementation.
package core;

public class SurfaceTrackerImpl extends SurfaceTracker {
}
