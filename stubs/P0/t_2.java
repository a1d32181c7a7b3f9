// Stand-in for CameraX's CameraX instance, initialised with a config and the application context (k).
package P0;

import android.content.Context;

public class t_2 {
    public volatile F.E_2 config;
    public volatile Context context;

    public void k(F.E_2 config, Context context) {
        this.config = config;
        this.context = context;
    }
}
