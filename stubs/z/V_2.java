// Stand-in for camera-pipe's CameraMetadata (c = get).
package z;

import android.hardware.camera2.CameraCharacteristics;

public interface V_2 {
    <T> T c(CameraCharacteristics.Key<T> key);
}
