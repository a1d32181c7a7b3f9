// Stand-in for CameraX's ContextUtil under its minified name (a = getPersistentApplicationContext).
package O;

import android.content.Context;

public final class h_2 {
    public static Context a(Context context) {
        return app.camera.ui.ContextUtil.getPersistentApplicationContext(context);
    }
}
