// Stand-in for camera2 interop's Camera2CameraInfo: the Camera2 characteristics of a CameraX camera.
package x;

import android.hardware.camera2.CameraCharacteristics;

public interface Camera2CameraInfo {
    <T> T getCameraCharacteristic(CameraCharacteristics.Key<T> key);

    String getCameraId();
}
