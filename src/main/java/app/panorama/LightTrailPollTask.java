package app.panorama;

import F.j0_2;
import o3.r_2;
import app.camera.ui4.ViewModelCallbacks;
import scene.ImageUtils;
import a3.l_2;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.Executor;

/*
 * kind 0: bila frame sudah cukup, mulai menyusun jejak; bila belum, jadwalkan kind 1.
 * kind 1: ambil frame berikutnya.
 */
public final class LightTrailPollTask implements Runnable {
    public final int kind;
    public final Executor executor;
    public final LruCache stack;
    public final float[] colorMatrix;
    public final WatermarkRequest watermark;
    public final float sharpen;
    public final ViewModelCallbacks done;
    public final Handler handler;
    public final r_2 merged;
    public final int frameTarget;
    public final int durationIndex;
    public final Context context;
    public final j0_2 camera;
    public final ViewModelCallbacks progress;

    public LightTrailPollTask(j0_2 camera, Executor executor, LruCache stack, r_2 merged, int frameTarget, ViewModelCallbacks progress, Handler handler, int durationIndex, ViewModelCallbacks done, Context context, float[] colorMatrix, float sharpen, WatermarkRequest watermark) {
        this.kind = 1;
        this.camera = camera;
        this.executor = executor;
        this.stack = stack;
        this.merged = merged;
        this.frameTarget = frameTarget;
        this.progress = progress;
        this.handler = handler;
        this.durationIndex = durationIndex;
        this.done = done;
        this.context = context;
        this.colorMatrix = colorMatrix;
        this.sharpen = sharpen;
        this.watermark = watermark;
    }

    public LightTrailPollTask(r_2 merged, int frameTarget, ViewModelCallbacks progress, Handler handler, int durationIndex, ViewModelCallbacks done, Context context, LruCache stack, float[] colorMatrix, float sharpen, WatermarkRequest watermark, Executor executor, j0_2 camera) {
        this.kind = 0;
        this.merged = merged;
        this.frameTarget = frameTarget;
        this.progress = progress;
        this.handler = handler;
        this.durationIndex = durationIndex;
        this.done = done;
        this.context = context;
        this.stack = stack;
        this.colorMatrix = colorMatrix;
        this.sharpen = sharpen;
        this.watermark = watermark;
        this.executor = executor;
        this.camera = camera;
    }

    /**
     * Capture, merge and this poll form a loop that ends once the merged count reaches frameTarget.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                int mergedCount = this.merged.T;
                // Only successful merges count toward frameTarget, so failed frames lengthen the run.
                if (mergedCount >= this.frameTarget) {
                    // Capture ends at 40 on the progress bar, and composing carries on from there.
                    this.progress.e(40);
                    // This check can only fail when frameTarget is 0 or 1. Composing starts only with
                    // at least two merged frames.
                    if (this.merged.T < 2) {
                        this.done.e(Boolean.FALSE);
                    } else {
                        // Composing runs on FrameProcessor's executor, not on the capture
                        // executor.
                        FrameProcessor.executor.execute(new LightTrailTask(this.context, this.stack, this.colorMatrix, this.sharpen, this.watermark, this.executor, this.done));
                    }
                } else {
                    // The capture share scales from 0 to 40, so 3 of 12 frames gives 10.
                    this.progress.e((mergedCount * 40) / this.frameTarget);
                    // Jeda 1 detik bila indeks sudah di durasi terakhir, selain itu 250 ms.
                    this.handler.postDelayed(new LightTrailPollTask(this.camera, this.executor, this.stack, this.merged, this.frameTarget, this.progress, this.handler, this.durationIndex, this.done, this.context, this.colorMatrix, this.sharpen, this.watermark), this.durationIndex >= l_2.l0(ImageUtils.durationsMillis) ? 1000L : 250L);
                }
                return;
            default:
                // Each capture result arrives on executor and carries the same shared
                // counter forward.
                this.camera.N(this.executor, new HdrFrameCallback(this.camera, this.executor, this.stack, this.merged, this.frameTarget, this.progress, this.handler, this.durationIndex, this.done, this.context, this.colorMatrix, this.sharpen, this.watermark));
                return;
        }
    }
}
