// Stand-in for androidx.compose.ui.platform.AndroidComposeView: the view that ContentHost sets as the activity's content.
package platform;

import android.content.Context;
import android.widget.FrameLayout;

/** Holds the real views of AndroidView nodes; the composed nodes themselves are not drawn. */
public class ContentView extends FrameLayout {
    public ContentView(Context context) {
        super(context);
    }
}
