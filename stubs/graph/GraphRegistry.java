// Stand-in for camera-pipe's CameraGraph registry: the graphs made so far, under a lock, until closed.
package graph;

import java.util.ArrayList;
import java.util.List;

public class GraphRegistry {
    public final Object lock = new Object();
    public boolean closed;
    public final List<camera.CameraGraph> graphs = new ArrayList<>();

    public camera.CameraGraph create(GraphConfig config, GraphIdentity id) {
        camera.CameraGraph graph = new camera.CameraGraph(config, id);
        graphs.add(graph);
        return graph;
    }
}
