// Stand-in for CameraX's PreviewView under the name CameraEffect uses.
package nav;

import android.content.Context;

public class PreviewView extends n0.PreviewView {
    public PreviewView(Context context) {
        super(context);
    }
}
