// Stand-in for camera-pipe's capture result of a frame.
package capture;

public class CameraResult {
}
