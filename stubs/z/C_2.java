// Stand-in for camera-pipe's camera availability callback.
package z;

import android.hardware.camera2.CameraManager;

public class C_2 extends CameraManager.AvailabilityCallback {
}
