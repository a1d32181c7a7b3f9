/*
 * Runs on the panorama frame executor to add one copied frame to the shared PanoramaState, then
 * passes the result to FrameRetryTask on this.executor. The other fields are forwarded untouched,
 * so FrameRetryTask can retry or stitch with the same context.
 */
package app.panorama;

import app.camera.ui4.ViewModelCallbacks;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import F.j0_2;

import java.util.concurrent.Executor;

/** Dipanggil dari executor frame panorama — proses data frame, lalu lanjut ke [FrameRetryTask]. */
public final class PanoramaFrameTask implements Runnable {

    public final PanoramaState state;

    public final byte[] frameData;

    public final Executor executor;

    public final ViewModelCallbacks progressListener;

    public final int frameTarget;

    public final Handler handler;

    public final Context context;

    public final Overlay overlay;

    public final ViewModelCallbacks resultListener;

    public final j0_2 camera;

    public PanoramaFrameTask(
        PanoramaState state,
        byte[] frameData,
        Executor executor,
        ViewModelCallbacks progressListener,
        int frameTarget,
        Handler handler,
        Context context,
        Overlay overlay,
        ViewModelCallbacks resultListener,
        j0_2 camera
    ) {
        this.state = state;
        this.frameData = frameData;
        this.executor = executor;
        this.progressListener = progressListener;
        this.frameTarget = frameTarget;
        this.handler = handler;
        this.context = context;
        this.overlay = overlay;
        this.resultListener = resultListener;
        this.camera = camera;
    }

    @Override
    public void run() {
        boolean added;
        // Any Throwable from addFrame, including errors, is logged and counted as a failed frame.
        // The chain therefore continues into FrameRetryTask's failure branch instead of ending on
        // this thread.
        try {
            added = this.state.addFrame(this.frameData);
        } catch (Throwable t) {
            Log.e("RCam", "frame panorama gagal diproses", t);
            added = false;
        }

        // FrameRetryTask is queued whether or not the frame was added. Its success branch resets
        // the failure streak, and its failure branch either retries or stitches.
        this.executor.execute(
            new FrameRetryTask(
                added,
                this.state,
                this.progressListener,
                this.frameTarget,
                this.handler,
                this.context,
                this.overlay,
                this.executor,
                this.resultListener,
                this.camera
            )
        );
    }
}
