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
    public final Executor $captureExecutor;
    public final LruCache $engine;
    public final float[] $intensities;
    public final WatermarkRequest $output;
    public final float $scale;
    public final ViewModelCallbacks $start;
    public final Handler $handler;
    public final r_2 $captured;
    public final int $frames;
    public final int $resultHolder;
    public final Context $context;
    public final j0_2 $session;
    public final ViewModelCallbacks $onProgress;

    public LightTrailPollTask(j0_2 cameraSession, Executor executor, LruCache lruCache, r_2 progressCounter, int i2, ViewModelCallbacks viewModelCallbacks, Handler handler, int i3, ViewModelCallbacks viewModelCallbacks2, Context context, float[] fArr, float f2, WatermarkRequest watermarkRequest) {
        this.kind = 1;
        this.$session = cameraSession;
        this.$captureExecutor = executor;
        this.$engine = lruCache;
        this.$captured = progressCounter;
        this.$frames = i2;
        this.$onProgress = viewModelCallbacks;
        this.$handler = handler;
        this.$resultHolder = i3;
        this.$start = viewModelCallbacks2;
        this.$context = context;
        this.$intensities = fArr;
        this.$scale = f2;
        this.$output = watermarkRequest;
    }

    public LightTrailPollTask(r_2 progressCounter, int i2, ViewModelCallbacks viewModelCallbacks, Handler handler, int i3, ViewModelCallbacks viewModelCallbacks2, Context context, LruCache lruCache, float[] fArr, float f2, WatermarkRequest watermarkRequest, Executor executor, j0_2 cameraSession) {
        this.kind = 0;
        this.$captured = progressCounter;
        this.$frames = i2;
        this.$onProgress = viewModelCallbacks;
        this.$handler = handler;
        this.$resultHolder = i3;
        this.$start = viewModelCallbacks2;
        this.$context = context;
        this.$engine = lruCache;
        this.$intensities = fArr;
        this.$scale = f2;
        this.$output = watermarkRequest;
        this.$captureExecutor = executor;
        this.$session = cameraSession;
    }

    /**
     * Capture, merge and this poll form a loop that ends once the merged count reaches $frames.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                int i2 = this.$captured.T;
                // Only successful merges count toward $frames, so failed frames lengthen the run.
                if (i2 >= this.$frames) {
                    // Capture ends at 40 on the progress bar, and composing carries on from there.
                    this.$onProgress.e(40);
                    // This check can only fail when $frames is 0 or 1. Composing starts only with
                    // at least two merged frames.
                    if (this.$captured.T < 2) {
                        this.$start.e(Boolean.FALSE);
                    } else {
                        // Composing runs on FrameProcessor's executor, not on the capture
                        // executor.
                        FrameProcessor.executor.execute(new LightTrailTask(this.$context, this.$engine, this.$intensities, this.$scale, this.$output, this.$captureExecutor, this.$start));
                    }
                } else {
                    // The capture share scales from 0 to 40, so 3 of 12 frames gives 10.
                    this.$onProgress.e((i2 * 40) / this.$frames);
                    // Jeda 1 detik bila indeks sudah di durasi terakhir, selain itu 250 ms.
                    this.$handler.postDelayed(new LightTrailPollTask(this.$session, this.$captureExecutor, this.$engine, this.$captured, this.$frames, this.$onProgress, this.$handler, this.$resultHolder, this.$start, this.$context, this.$intensities, this.$scale, this.$output), this.$resultHolder >= l_2.l0(ImageUtils.durationsMillis) ? 1000L : 250L);
                }
                return;
            default:
                Executor executor = this.$captureExecutor;
                LruCache lruCache = this.$engine;
                r_2 progressCounter = this.$captured;
                // Each capture result arrives on $captureExecutor and carries the same shared
                // counter forward.
                this.$session.N(executor, new HdrFrameCallback(this.$session, executor, lruCache, progressCounter, this.$frames, this.$onProgress, this.$handler, this.$resultHolder, this.$start, this.$context, this.$intensities, this.$scale, this.$output));
                return;
        }
    }
}
