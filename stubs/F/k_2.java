// Stand-in for SurfaceRequest.Result (a = the result code: 0 used, 1 cancelled, 2 invalid, 3 already provided, 4 will not provide).
package F;

import android.view.Surface;

public final class k_2 {
    public final int a;
    public final Surface b;

    public k_2(int resultCode, Surface surface) {
        this.a = resultCode;
        this.b = surface;
    }
}
