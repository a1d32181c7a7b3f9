package app.panorama;

import app.camera.ui4.ViewModelCallbacks;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import F.j0_2;

import java.util.concurrent.Executor;

/** Dipanggil dari executor frame panorama — proses data frame, lalu lanjut ke [FrameRetryTask]. */
public final class FrameProcessTask2 implements Runnable {

    public final PanoramaState processor;

    public final byte[] frameData;

    public final Executor executor;

    public final ViewModelCallbacks progressListener;

    public final int frameTarget;

    public final Handler handler;

    public final Context context;

    public final Overlay session;

    public final ViewModelCallbacks resultListener;

    public final j0_2 config;

    public FrameProcessTask2(
        PanoramaState ps,
        byte[] bytes,
        Executor ex,
        ViewModelCallbacks prog,
        int target,
        Handler h,
        Context ctx,
        Overlay sess,
        ViewModelCallbacks res,
        j0_2 cfg
    ) {
        this.processor = ps;
        this.frameData = bytes;
        this.executor = ex;
        this.progressListener = prog;
        this.frameTarget = target;
        this.handler = h;
        this.context = ctx;
        this.session = sess;
        this.resultListener = res;
        this.config = cfg;
    }

    /**
     * Any Throwable from addFrame counts as a failed frame, so a FrameRetryTask is always queued.
     * An exception never stops the chain.
     */
    @Override
    public void run() {
        PanoramaState ps = this.processor;
        boolean added;
        try {
            added = ps.addFrame(this.frameData);
        } catch (Throwable t) {
            Log.e("RCam", "frame panorama gagal diproses", t);
            added = false;
        }

        // The follow-up goes to the executor passed in, not to PanoramaUtils.executor, which runs
        // this task.
        this.executor.execute(
            new FrameRetryTask(
                added,
                ps,
                this.progressListener,
                this.frameTarget,
                this.handler,
                this.context,
                this.session,
                this.executor,
                this.resultListener,
                this.config
            )
        );
    }
}
