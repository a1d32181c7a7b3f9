// Stand-in for camera-pipe's CameraPipe internals holding the graph registry.
package host;

public class CameraGraphHost {
    public final graph.GraphRegistry registry = new graph.GraphRegistry();
}
