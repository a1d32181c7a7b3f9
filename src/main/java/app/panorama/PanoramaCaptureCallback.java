/*
 * Receives each captured panorama shot, copies its bytes out and starts the per-frame chain:
 * PanoramaFrameTask, then FrameRetryTask, which decides whether to retry or stitch. The same
 * state, overlay, listeners, handler and executor are passed unchanged down that chain, so every
 * task for one panorama shares them.
 */
package app.panorama;

import app.camera.ui4.ViewModelCallbacks;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import callback.OnImageCapturedCallback;

import F.j0_2;
import F.k0_2;
import F.q0_2;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

/**
 * Callback saat setiap shot panorama selesai.
 */
public final class PanoramaCaptureCallback extends OnImageCapturedCallback {

    public final PanoramaState state;

    public final Executor executor;

    public final ViewModelCallbacks listener;

    public final int frameTarget;

    public final Handler handler;

    public final Context context;

    public final Overlay overlay;

    public final ViewModelCallbacks resultListener;

    public final j0_2 camera;

    public PanoramaCaptureCallback(
        int frameTarget,
        j0_2 config,
        PanoramaState processor,
        Overlay session,
        ViewModelCallbacks listener,
        ViewModelCallbacks resultListener,
        Context context,
        Handler handler,
        Executor executor
    ) {
        this.state = processor;
        this.executor = executor;
        this.listener = listener;
        this.frameTarget = frameTarget;
        this.handler = handler;
        this.context = context;
        this.overlay = session;
        this.resultListener = resultListener;
        this.camera = config;
    }

    @Override
    public void onImage(q0_2 data) throws Exception {
        byte[] frameData;
        try {
            // The bytes are copied into an array owned by this method before close, so the frame
            // task never reads from data after it is closed. The finally block closes data even if
            // reading the buffer throws, in which case no frame task is started.
            ByteBuffer buf = data.g()[0].c();
            frameData = new byte[buf.remaining()];
            buf.get(frameData);
        } finally {
            data.close();
        }

        // Frame processing runs on the shared PanoramaUtils.executor, not on this.executor; only
        // the follow-up FrameRetryTask is later queued on this.executor.
        PanoramaUtils.executor.execute(
            new PanoramaFrameTask(
                this.state,
                frameData,
                this.executor,
                this.listener,
                this.frameTarget,
                this.handler,
                this.context,
                this.overlay,
                this.resultListener,
                this.camera
            )
        );
    }

    /**
     * A capture error skips the retries after failure and hands straight over to PanoramaTask on
     * this.executor.
     */
    @Override
    public void onError(k0_2 error) {
        Log.e("RCam", "frame panorama gagal", error);
        this.executor.execute(new PanoramaTask(this.state, this.overlay, this.resultListener, this.listener, this.context, this.executor));
    }
}
