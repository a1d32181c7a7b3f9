// Stand-in for CameraX's preview pipeline (enabled flag, controller).
package pipeline;

public class Pipeline {
    public boolean enabled;
    public final Controller controller = new Controller();

    // The part that takes the dynamic range.
    public static final class Controller {
        public camera.DynamicRange dynamicRange = camera.DynamicRange.DEFAULT;

        public void setDynamicRange(camera.DynamicRange dynamicRange) {
            this.dynamicRange = dynamicRange;
        }
    }
}
