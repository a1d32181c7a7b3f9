// Stand-in for ProcessCameraProvider under its minified name (a = the camera registry, b = the instance; a() = bindToLifecycle, b() = getAvailableCameraInfos).
package b0;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

public class g_2 extends provider.CameraProvider {
    public static g_2 b;
    public final Registry a;

    public g_2(Context context) {
        super(context);
        this.a = cameraRegistry;
    }

    public b_2 a(LifecycleOwner owner, F.w_2 selector, F.U0_2 group) {
        return bindToLifecycle(owner, selector, group);
    }

    public ArrayList b() {
        return getAvailableCameraInfos();
    }
}
