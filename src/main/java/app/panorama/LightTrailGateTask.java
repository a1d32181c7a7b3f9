/*
 * Uses the shared merge counter merged.T to decide whether a light-trail image is composed. At two
 * or more it reports progress 40 and queues a LightTrailTask on FrameProcessor's executor.
 * Otherwise it reports Boolean.FALSE through done.
 */
package app.panorama;

import o3.r_2;
import app.camera.ui4.ViewModelCallbacks;

import android.content.Context;

import java.util.concurrent.Executor;

/* Mulai menyusun jejak cahaya bila minimal dua frame berhasil digabung, selain itu laporkan gagal. */
public final class LightTrailGateTask implements Runnable {
    public final Context context;
    public final Executor executor;
    public final ViewModelCallbacks done;
    public final ViewModelCallbacks progress;
    public final LruCache stack;
    public final float[] colorMatrix;
    public final r_2 merged;
    public final WatermarkRequest watermark;
    public final float sharpen;

    public LightTrailGateTask(r_2 merged, ViewModelCallbacks progress, ViewModelCallbacks done, Context context, LruCache stack, float[] colorMatrix, float sharpen, WatermarkRequest watermark, Executor executor) {
        this.merged = merged;
        this.progress = progress;
        this.done = done;
        this.context = context;
        this.stack = stack;
        this.colorMatrix = colorMatrix;
        this.sharpen = sharpen;
        this.watermark = watermark;
        this.executor = executor;
    }

    @Override
    public final void run() {
        // The threshold here is fixed at 2 and does not depend on any frame target.
        if (this.merged.T >= 2) {
            this.progress.e(40);
            // merged.T is read a second time, and unless it changed in between, this branch is not
            // reached.
            if (this.merged.T < 2) {
                this.done.e(Boolean.FALSE);
            } else {
                // Composing runs on FrameProcessor.executor, and LightTrailTask later reports
                // through the executor stored here.
                FrameProcessor.executor.execute(new LightTrailTask(this.context, this.stack, this.colorMatrix, this.sharpen, this.watermark, this.executor, this.done));
            }
        } else {
            this.done.e(Boolean.FALSE);
        }
    }
}
