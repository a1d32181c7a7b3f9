// Stand-in for camera-pipe's session parameters of a CameraGraph config.
package q;

public class SessionParameters {
}
