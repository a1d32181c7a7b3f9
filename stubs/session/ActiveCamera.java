// Stand-in for camera-pipe's ActiveCamera.
package session;

public class ActiveCamera {
}
