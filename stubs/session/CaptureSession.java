// Stand-in for camera-pipe's capture session with its dispatcher.
package session;

public class CaptureSession {
    public SessionDispatcher dispatcher = new SessionDispatcher();
}
