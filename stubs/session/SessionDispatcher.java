// Stand-in for camera-pipe's session dispatcher.
package session;

public class SessionDispatcher {
}
