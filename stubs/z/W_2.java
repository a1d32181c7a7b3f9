// Stand-in for camera-pipe's camera availability listener.
package z;

import android.hardware.camera2.CameraManager;

public class W_2 extends CameraManager.AvailabilityCallback {
}
