// Stand-in for CameraX's PreviewView under the name ShutterRequestCoroutine uses.
package n0;

import android.content.Context;

public class AppNavState extends l_2 {
    public AppNavState(Context context) {
        super(context);
    }
}
