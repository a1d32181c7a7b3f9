// Stand-in for CameraX's CameraInfo: what the camera reports about itself and its current state.
package camera;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    int getLensFacing();

    LiveData getZoomState();

    LiveData getTorchState();

    LiveData getCameraState();

    L.c_2.ExposureState getExposureState();

    boolean hasFlashUnit();
}
