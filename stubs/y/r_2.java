// Stand-in for camera-pipe's CameraMetadata of one camera, read from its characteristics.
package y;

import android.hardware.camera2.CameraCharacteristics;

public class r_2 implements z.V_2 {
    public final CameraCharacteristics characteristics;

    public r_2(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    @Override
    public <T> T c(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
