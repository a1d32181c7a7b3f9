// Stand-in for VideoEncoderSession's configure resolver, and the surface release notifier of the preview views.
package app.camera2;

public class SurfaceReleaser implements futures.Resolver {
    public final VideoEncoderSession session;
    public final camera.PreviewRequest request;
    public final codec.MediaSpec mediaSpec;
    public final int kind;
    public futures.Completer completer;

    public SurfaceReleaser(VideoEncoderSession session, camera.PreviewRequest request, codec.MediaSpec mediaSpec, int kind) {
        this.session = session;
        this.request = request;
        this.mediaSpec = mediaSpec;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(futures.Completer completer) {
        this.completer = completer;
        return "ConfigureVideoEncoderFuture " + session;
    }

    public void notifyReleased() {
        if (completer != null) {
            completer.set(null);
        }
    }
}
