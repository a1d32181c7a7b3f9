// Stand-in for camera-pipe's CameraGraph.Config.
package graph;

public class GraphConfig {
    public final String cameraId;

    public GraphConfig(String cameraId) {
        this.cameraId = cameraId;
    }
}
