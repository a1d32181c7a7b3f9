// Stand-in for CameraX's ContextUtil.
package app.camera.ui;

import android.content.Context;

public final class ContextUtil {
    /**
     * Unlike CameraX, drops attribution tags.
     */
    public static Context getPersistentApplicationContext(Context context) {
        Context application = context.getApplicationContext();
        return application != null ? application : context;
    }
}
