/*
 * Decides what follows one processed panorama frame, given whether adding it succeeded. A success
 * resets the failure streak, reports progress, and then either calls stitchAsync once frameTarget
 * frames are held or schedules another round through a delayed DelayedRetryTask. A failure grows
 * the streak in the shared PanoramaState and retries the same way until the third failure in a row
 * or a set stitchBlocked, after which it calls stitchAsync.
 */
package app.panorama;

import app.camera.ui4.ViewModelCallbacks;

import android.content.Context;
import android.os.Handler;

import F.j0_2;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class FrameRetryTask implements Runnable {

    public final boolean succeeded;

    public final PanoramaState state;

    public final ViewModelCallbacks progressListener;

    public final int frameTarget;

    public final Handler handler;

    public final Context context;

    public final Overlay overlay;

    public final Executor executor;

    public final ViewModelCallbacks resultListener;

    public final j0_2 camera;

    public FrameRetryTask(
        boolean succeeded,
        PanoramaState state,
        ViewModelCallbacks progressListener,
        int frameTarget,
        Handler handler,
        Context context,
        Overlay overlay,
        Executor executor,
        ViewModelCallbacks resultListener,
        j0_2 camera
    ) {
        this.succeeded = succeeded;
        this.state = state;
        this.progressListener = progressListener;
        this.frameTarget = frameTarget;
        this.handler = handler;
        this.context = context;
        this.overlay = overlay;
        this.executor = executor;
        this.resultListener = resultListener;
        this.camera = camera;
    }

    @Override
    public void run() {
        if (this.succeeded) {
            // A success resets the count of failures in a row.
            this.state.failuresInRow = 0;
            ArrayList<int[]> frames = this.state.frames;
            // Capture is mapped onto 0..70 of the progress scale; with frameTarget 8 and 5 frames,
            // 5 * 70 / 8 = 43 by integer division. frameTarget must be non-zero or this throws
            // ArithmeticException, and Math.min caps the value at 70 when more frames than the
            // target are held.
            int progress = frames.size() * 70 / this.frameTarget;
            this.progressListener.onProgress(Math.min(progress, 70));

            if (frames.size() >= this.frameTarget) {
                PanoramaUtils.stitchAsync(this.state, this.overlay, this.progressListener, this.resultListener, this.context, this.executor);
                return;
            }
            this.handler.postDelayed(
                new DelayedRetryTask(
                    this.state,
                    this.frameTarget,
                    this.camera,
                    this.executor,
                    this.context,
                    this.overlay,
                    this.progressListener,
                    this.resultListener,
                    this.handler,
                    0  /* capture-lagi-kalau-kurang */
                ),
                400L
            );
        } else {
            // The streak lives in the shared state, so it counts across tasks: failures one and
            // two each post a retry, while the third makes failuresInRow 3, fails the test and
            // falls through to stitchAsync. A set stitchBlocked skips the retry at any count.
            int failuresInRow = this.state.failuresInRow + 1;
            this.state.failuresInRow = failuresInRow;
            if (failuresInRow < 3 && !this.state.stitchBlocked) {
                this.handler.postDelayed(
                    new DelayedRetryTask(
                        this.state,
                        this.frameTarget,
                        this.camera,
                        this.executor,
                        this.context,
                        this.overlay,
                        this.progressListener,
                        this.resultListener,
                        this.handler,
                        1  /* retry-capture-setelah-gagal */
                    ),
                    400L
                );
                return;
            }
            PanoramaUtils.stitchAsync(this.state, this.overlay, this.progressListener, this.resultListener, this.context, this.executor);
        }
    }
}
