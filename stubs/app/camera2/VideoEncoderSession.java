// Stand-in for the Recorder's VideoEncoderSession: one encoder configured for one surface request.
package app.camera2;

public class VideoEncoderSession {
    public final Object qualityLevel;
    public final java.util.concurrent.Executor callbackExecutor;
    public final java.util.concurrent.Executor executor;
    public int state = 1;
    public camera.PreviewRequest surfaceRequest;
    public futures.AsyncResult releasedFuture;
    public futures.AsyncResult readyFuture;

    public VideoEncoderSession(Object qualityLevel, java.util.concurrent.Executor callbackExecutor, java.util.concurrent.Executor executor) {
        this.qualityLevel = qualityLevel;
        this.callbackExecutor = callbackExecutor;
        this.executor = executor;
    }
}
