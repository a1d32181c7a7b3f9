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
    public final PanoramaState processor;

    public final Executor executor;

    public final ViewModelCallbacks progressListener;

    public final ViewModelCallbacks resultListener;

    public final Handler handler;

    public final int frameTarget;

    public final j0_2 config;

    public final Context context;

    public final Overlay session;

    /**
     * 0 when posted after a successful frame, 1 after a failed one.
     */
    public final int step;

    public DelayedRetryTask(
        PanoramaState ps,
        int frames,
        j0_2 cfg,
        Executor executor,
        Context ctx,
        Overlay sess,
        ViewModelCallbacks prog,
        ViewModelCallbacks res,
        Handler h,
        int kind
    ) {
        this.step = kind;
        this.processor = ps;
        this.frameTarget = frames;
        this.config = cfg;
        this.executor = executor;
        this.context = ctx;
        this.session = sess;
        this.progressListener = prog;
        this.resultListener = res;
        this.handler = h;
    }

    /**
     * Both branches make the identical stitchOrQueue call, so step does not change the result
     * here. This runs on the Handler's thread 400 ms after FrameRetryTask posted it.
     */
    @Override
    public final void run() {
        switch (this.step) {
            default: {
                PanoramaState ps = this.processor;
                Executor executor = this.executor;
                ViewModelCallbacks prog = this.progressListener;
                ViewModelCallbacks res = this.resultListener;
                int totalFrames = this.frameTarget;
                j0_2 cfg = this.config;
                Context ctx = this.context;
                Overlay sess = this.session;
                // The Handler and executor are passed on so stitchOrQueue can schedule further
                // work on them.
                PanoramaUtils.stitchOrQueue(totalFrames, cfg, ps, sess, prog, res, ctx, this.handler, executor);
                return;
            }
            case 0: {
                PanoramaState ps = this.processor;
                Executor executor = this.executor;
                ViewModelCallbacks prog = this.progressListener;
                ViewModelCallbacks res = this.resultListener;
                int totalFrames = this.frameTarget;
                j0_2 cfg = this.config;
                Context ctx = this.context;
                Overlay sess = this.session;
                PanoramaUtils.stitchOrQueue(totalFrames, cfg, ps, sess, prog, res, ctx, this.handler, executor);
                return;
            }
        }
    }
}
