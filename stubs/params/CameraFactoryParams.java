// Stand-in for camera-pipe's CameraFactoryAdapter parameters.
package params;

import android.content.Context;

public class CameraFactoryParams {
    public Context context;
    public threading.ThreadPools threadPools;
    public pipe.CameraPipe pipeConfig;
    public interop.Camera2Callbacks callbacks;
    public adapter.CameraCoordinator coordinator;
    public camera.CameraGraph graph;
}
