// Stand-in for camera-pipe's CameraFactoryAdapter.
package factory;

public class CameraFactoryAdapter {
    public final params.CameraFactoryParams params;

    public CameraFactoryAdapter(params.CameraFactoryParams params) {
        this.params = params;
    }
}
