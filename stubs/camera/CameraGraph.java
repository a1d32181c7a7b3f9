// Stand-in for camera-pipe's CameraGraph: a camera's configured streams, by id.
package camera;

public class CameraGraph {
    public final graph.GraphConfig config;
    public final graph.GraphIdentity id;

    public CameraGraph(graph.GraphConfig config, graph.GraphIdentity id) {
        this.config = config;
        this.id = id;
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
