// Stand-in for camera-pipe's disposable graph listener.
package overlay;

public interface Overlay {
    void dispose();
}
