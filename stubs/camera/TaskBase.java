// Stand-in for CameraX's CameraEffect: a processor for the camera's output, run on its executor, with a consumer for its errors.
package camera;

import java.util.concurrent.Executor;

public class TaskBase {
    public final Executor executor;
    public final SurfaceProcessor processor;
    public final l2.a_2 errorListener;

    public TaskBase(Executor executor, SurfaceProcessor processor, l2.a_2 errorListener) {
        this.executor = executor;
        this.processor = processor;
        this.errorListener = errorListener;
    }
}
