// Stand-in for CameraX's ForwardingCameraInfo: a CameraInfo that hands every call to the camera's own info.
package camerainfo;

import androidx.lifecycle.LiveData;

/**
 * Forwards only these six calls, while CameraX's CameraInfo declares many more.
 */
public class CameraInfoWrapper implements F.v_2 {
    public final L.c_2 delegate;

    public CameraInfoWrapper(L.c_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public int getLensFacing() {
        return delegate.getLensFacing();
    }

    @Override
    public LiveData getZoomState() {
        return delegate.getZoomState();
    }

    @Override
    public LiveData getTorchState() {
        return delegate.getTorchState();
    }

    @Override
    public LiveData getCameraState() {
        return delegate.getCameraState();
    }

    @Override
    public L.c_2.ExposureState getExposureState() {
        return delegate.getExposureState();
    }

    @Override
    public boolean hasFlashUnit() {
        return delegate.hasFlashUnit();
    }
}
