// Stand-in for EmojiCompat's MetadataRepoLoaderCallback: reports to the owner and ends the loader thread.
package emoji;

import java.util.concurrent.ThreadPoolExecutor;

public class FontCallback {
    public final app.camera.ui2.CameraUi owner;
    public final ThreadPoolExecutor executor;

    public FontCallback(app.camera.ui2.CameraUi owner, ThreadPoolExecutor executor) {
        this.owner = owner;
        this.executor = executor;
    }

    public void onFailed(Throwable error) {
        owner.reportFailure(error);
        executor.shutdown();
    }

    public void onLoaded() {
        executor.shutdown();
    }
}
