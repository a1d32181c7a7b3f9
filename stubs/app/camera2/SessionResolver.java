// Stand-in for VideoEncoderSession's completer resolvers (0: released, 1: ready).
package app.camera2;

public class SessionResolver implements futures.Resolver {
    public final VideoEncoderSession session;
    public final int kind;
    public futures.Completer completer;

    public SessionResolver(VideoEncoderSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(futures.Completer completer) {
        this.completer = completer;
        return kind == 0 ? "ReleasedFuture " + session : "ReadyFuture " + session;
    }
}
