// Stand-in for camera-pipe's CameraX component holder: the lazy CameraPipe, graph and coordinator.
package interop;

public class CameraComponents {
    public Object configLazy;
    public Object graph;
    public Object coordinator;
}
