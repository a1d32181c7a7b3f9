// Stand-in for CameraX's PreviewView under the name ShutterRequestCoroutine uses.
package n0;

import android.content.Context;

public class PreviewView extends l_2 {
    public PreviewView(Context context) {
        super(context);
    }
}
