package app.panorama;

import o3.r_2;
import app.camera.ui4.ViewModelCallbacks;

import android.content.Context;

import java.util.concurrent.Executor;

/* Mulai menyusun jejak cahaya bila minimal dua frame berhasil digabung, selain itu laporkan gagal. */
public final class LightTrailGateTask implements Runnable {
    public final Context $context;
    public final Executor $captureExecutor;
    public final ViewModelCallbacks $done;
    public final ViewModelCallbacks $failResult;
    public final LruCache $engine;
    public final float[] $intensities;
    public final r_2 $merged;
    public final WatermarkRequest $output;
    public final float $scale;

    public LightTrailGateTask(r_2 progressCounter, ViewModelCallbacks viewModelCallbacks, ViewModelCallbacks viewModelCallbacks2, Context context, LruCache lruCache, float[] fArr, float f2, WatermarkRequest watermarkRequest, Executor executor) {
        this.$merged = progressCounter;
        this.$failResult = viewModelCallbacks;
        this.$done = viewModelCallbacks2;
        this.$context = context;
        this.$engine = lruCache;
        this.$intensities = fArr;
        this.$scale = f2;
        this.$output = watermarkRequest;
        this.$captureExecutor = executor;
    }

    @Override
    public final void run() {
        // Reaching this branch means at least two frames merged, so progress is set to 40 and
        // composing starts.
        if (this.$merged.T >= 2) {
            this.$failResult.e(40);
            if (this.$merged.T < 2) {
                this.$done.e(Boolean.FALSE);
            } else {
                FrameProcessor.executor.execute(new LightTrailTask(this.$context, this.$engine, this.$intensities, this.$scale, this.$output, this.$captureExecutor, this.$done));
            }
        } else {
            // With zero or one merged frame nothing is composed, and progress stays where it was.
            this.$done.e(Boolean.FALSE);
        }
    }
}
