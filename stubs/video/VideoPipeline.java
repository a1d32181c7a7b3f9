// Stand-in for CameraX's video pipeline (active flag, controller).
package video;

public class VideoPipeline {
    public boolean active;
    public final pipeline.Pipeline.Controller controller = new pipeline.Pipeline.Controller();
}
