// Stand-in for the Recorder's surface update listener.
package app.camera2;

public class SurfaceUpdateListener {
}
