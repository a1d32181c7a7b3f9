// Stand-in for camera-pipe's camera manager holder (V).
package z;

import android.hardware.camera2.CameraManager;

public class Z_2 {
    public final CameraManager V;

    public Z_2(CameraManager manager) {
        this.V = manager;
    }
}
