/*
 * Runnable posted by FrameRetryTask through a Handler after a 400 ms delay. It carries the whole
 * panorama context so the next capture-or-stitch decision can be made later on the handler's
 * thread. It holds only final fields and does nothing beyond handing them to
 * PanoramaUtils.stitchOrQueue.
 */
package app.panorama;

import app.camera.ui4.ViewModelCallbacks;

import android.content.Context;
import android.os.Handler;

import F.j0_2;

import java.util.concurrent.Executor;

/**
 * Menjalankan retry panorama dengan delay.
 */
public final class DelayedRetryTask implements Runnable {
    public final PanoramaState state;

    public final Executor executor;

    public final ViewModelCallbacks progressListener;

    public final ViewModelCallbacks resultListener;

    public final Handler handler;

    public final int frameTarget;

    public final j0_2 camera;

    public final Context context;

    public final Overlay overlay;

    public final int step;

    public DelayedRetryTask(
        PanoramaState state,
        int frameTarget,
        j0_2 camera,
        Executor executor,
        Context context,
        Overlay overlay,
        ViewModelCallbacks progressListener,
        ViewModelCallbacks resultListener,
        Handler handler,
        int step
    ) {
        this.step = step;
        this.state = state;
        this.frameTarget = frameTarget;
        this.camera = camera;
        this.executor = executor;
        this.context = context;
        this.overlay = overlay;
        this.progressListener = progressListener;
        this.resultListener = resultListener;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // Both the default branch and case 0 make the same call with the same arguments, so step
        // only records at the posting site why the task was queued: 0 after a success with too few
        // frames, 1 after a failure.
        switch (this.step) {
            default: {
                PanoramaUtils.stitchOrQueue(this.frameTarget, this.camera, this.state, this.overlay, this.progressListener, this.resultListener, this.context, this.handler, this.executor);
                return;
            }
            case 0: {
                PanoramaUtils.stitchOrQueue(this.frameTarget, this.camera, this.state, this.overlay, this.progressListener, this.resultListener, this.context, this.handler, this.executor);
                return;
            }
        }
    }
}
