// Stand-in for camera-pipe's camera2 interop callbacks and state source.
package interop;

public class Camera2Callbacks {
    public Object stateSource;
    public Object callbacks;
}
