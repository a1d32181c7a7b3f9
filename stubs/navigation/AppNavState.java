// Stand-in for CameraX's PreviewView under the name the preview factory lambda uses; create the view as this class so it passes under every name.
package navigation;

import android.content.Context;

public class AppNavState extends nav.AppNavState {
    public AppNavState(Context context) {
        super(context);
    }
}
