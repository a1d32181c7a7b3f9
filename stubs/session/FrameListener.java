// Stand-in for camera-pipe's frame listener of one capture session.
package session;

public class FrameListener {
    public final frames.FrameInfo frame;
    public final CaptureSession session;

    public FrameListener(frames.FrameInfo frame, CaptureSession session) {
        this.frame = frame;
        this.session = session;
    }
}
