// Stand-in for CameraX's PreviewView under the name CameraEffect uses.
package nav;

import android.content.Context;

public class AppNavState extends n0.AppNavState {
    public AppNavState(Context context) {
        super(context);
    }
}
