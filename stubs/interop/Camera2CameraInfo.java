// Stand-in for camera2 interop's Camera2CameraInfo: reads the camera's characteristics from the CameraManager.
package interop;

import android.hardware.camera2.CameraCharacteristics;

public class Camera2CameraInfo implements x.b_2 {
    public final String cameraId;
    public final CameraCharacteristics characteristics;

    public Camera2CameraInfo(String cameraId, CameraCharacteristics characteristics) {
        this.cameraId = cameraId;
        this.characteristics = characteristics;
    }

    @Override
    public <T> T getCameraCharacteristic(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }

    @Override
    public String getCameraId() {
        return cameraId;
    }
}
