// Stand-in for camera-pipe's CameraPipe callbacks config.
package app.camera;

public class PipeCallbacks {
}
