// Stand-in for camera-pipe's CameraPipe.Config builder.
package pipe;

public class PipeConfigBuilder {
    public final session.StateSource stateSource;
    public final interop.Camera2Callbacks callbacks;
    public final app.camera.PipeCallbacks pipeCallbacks;

    public PipeConfigBuilder(session.StateSource stateSource, interop.Camera2Callbacks callbacks, app.camera.PipeCallbacks pipeCallbacks) {
        this.stateSource = stateSource;
        this.callbacks = callbacks;
        this.pipeCallbacks = pipeCallbacks;
    }
}
