// Stand-in for a CameraX observable's listener.
package core;

public interface Listener {
    void onStateChanged(Object state);
}
