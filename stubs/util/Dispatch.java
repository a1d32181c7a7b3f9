// Stand-in for CameraX's thread helpers: the main-thread executor and checkState.
package util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class Dispatch {
    public static Executor mainThreadExecutor() {
        Handler main = new Handler(Looper.getMainLooper());
        return main::post;
    }

    public static void checkState(boolean state, String message) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
