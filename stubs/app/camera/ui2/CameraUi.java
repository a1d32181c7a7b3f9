// Stand-in for CameraX's Threads.isMainThread and EmojiCompat's load failure report (reportFailure), under an app name.
package app.camera.ui2;

import android.os.Looper;
import android.util.Log;

public class CameraUi {
    public volatile Throwable failure;

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public void reportFailure(Throwable error) {
        failure = error;
        Log.e("EmojiCompat", "Failed to load the emoji font", error);
    }
}
