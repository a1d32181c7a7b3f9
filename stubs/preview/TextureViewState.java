// Stand-in for PreviewView's TextureViewImplementation: the request, its release future and the release notifier.
package preview;

public class TextureViewState {
    public camera.PreviewRequest surfaceRequest;
    public futures.AsyncResult releaseFuture;
    public app.camera2.SurfaceReleaser surfaceReleaser;
}
