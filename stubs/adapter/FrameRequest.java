// Stand-in for camera-pipe's frame request: a dispatcher and a listener.
package adapter;

public class FrameRequest {
    public final session.SessionDispatcher dispatcher;
    public final session.FrameListener listener;

    public FrameRequest(session.SessionDispatcher dispatcher, session.FrameListener listener) {
        this.dispatcher = dispatcher;
        this.listener = listener;
    }
}
