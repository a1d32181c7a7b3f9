package app.panorama;

import app.camera.ui4.ViewModelCallbacks;

import android.content.Context;
import android.os.Handler;

import F.j0_2;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Decides what follows one frame. On success it reports progress, then either stitches or
 * schedules the next capture. On failure it retries until there are three consecutive failures.
 */
public final class FrameRetryTask implements Runnable {

    public final boolean succeeded;

    public final PanoramaState processor;

    public final ViewModelCallbacks progressListener;

    public final int frameTarget;

    public final Handler handler;

    public final Context context;

    public final Overlay session;

    public final Executor executor;

    public final ViewModelCallbacks resultListener;

    public final j0_2 config;

    public FrameRetryTask(
        boolean success,
        PanoramaState ps,
        ViewModelCallbacks prog,
        int target,
        Handler h,
        Context ctx,
        Overlay sess,
        Executor ex,
        ViewModelCallbacks res,
        j0_2 cfg
    ) {
        this.succeeded = success;
        this.processor = ps;
        this.progressListener = prog;
        this.frameTarget = target;
        this.handler = h;
        this.context = ctx;
        this.session = sess;
        this.executor = ex;
        this.resultListener = res;
        this.config = cfg;
    }

    @Override
    public void run() {
        PanoramaState ps = this.processor;
        ViewModelCallbacks prog = this.progressListener;
        Handler h = this.handler;
        Executor ex = this.executor;
        ViewModelCallbacks res = this.resultListener;
        if (this.succeeded) {
            // A success resets spare, which counts consecutive failures.
            ps.spare = 0;
            ArrayList frames = ps.frames;
            // Progress maps collected frames onto 0..70. For example, 3 of 6 frames gives 3*70/6 =
            // 35. Multiplying first keeps integer division from truncating to 0. A frameTarget of
            // 0 throws ArithmeticException.
            int jumlah = frames.size() * 70 / this.frameTarget;
            // min caps the value at 70 when more frames than frameTarget were collected.
            prog.onProgress(Math.min(jumlah, 70));

            // Once the target count is reached, stitching starts instead of another capture.
            if (frames.size() >= this.frameTarget) {
                PanoramaUtils.stitchAsync(ps, this.session, prog, res, this.context, ex);
                return;
            }
            h.postDelayed(
                new DelayedRetryTask(
                    ps,
                    this.frameTarget,
                    this.config,
                    ex,
                    this.context,
                    this.session,
                    prog,
                    res,
                    h,
                    0  /* capture-lagi-kalau-kurang */
                ),
                400L
            );
        } else {
            // On the third failure in a row, or when stitchBlocked is set, it stitches with the
            // frames already collected.
            int gagalTerus = ps.spare + 1;
            ps.spare = gagalTerus;
            if (gagalTerus < 3 && !ps.stitchBlocked) {
                // Kind 1 marks a retry after failure. The next attempt runs 400 ms later on the
                // Handler.
                h.postDelayed(
                    new DelayedRetryTask(
                        ps,
                        this.frameTarget,
                        this.config,
                        ex,
                        this.context,
                        this.session,
                        prog,
                        res,
                        h,
                        1  /* retry-capture-setelah-gagal */
                    ),
                    400L
                );
                return;
            }
            PanoramaUtils.stitchAsync(ps, this.session, prog, res, this.context, ex);
        }
    }
}
