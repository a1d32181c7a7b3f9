// Stand-in for Compose's AndroidComposeView as the autofill helper sees it: a View.
package platform;

import android.content.Context;
import android.view.View;

public class ContentView extends View {
    public ContentView(Context context) {
        super(context);
    }
}
