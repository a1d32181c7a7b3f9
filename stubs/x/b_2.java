// Stand-in for Camera2CameraInfo under its minified name (a = getCameraCharacteristic).
package x;

import android.hardware.camera2.CameraCharacteristics;

public interface b_2 extends Camera2CameraInfo {
    default <T> T a(CameraCharacteristics.Key<T> key) {
        return getCameraCharacteristic(key);
    }
}
