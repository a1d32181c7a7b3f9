// Stand-in for CameraX's PreviewView under the name the preview factory lambda uses; create the view as this class so it passes under every name.
package navigation;

import android.content.Context;

public class PreviewView extends nav.PreviewView {
    public PreviewView(Context context) {
        super(context);
    }
}
