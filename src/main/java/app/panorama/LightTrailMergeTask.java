/*
 * Merges one captured JPEG into the shared light-trail stack through FrameProcessor.processFrame
 * and counts it in merged.T only when the merge succeeds. It then always hands all state to a
 * LightTrailPollTask on executor. That poll step either captures again or starts composing, so
 * this task is one link in a capture, merge and poll cycle.
 */
package app.panorama;

import F.j0_2;
import o3.r_2;
import app.camera.ui4.ViewModelCallbacks;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.util.concurrent.Executor;

/* Menggabungkan satu frame ke jejak cahaya, lalu menjadwalkan pengecekan jumlah frame. */
public final class LightTrailMergeTask implements Runnable {
    /**
     * Only stack, jpeg, merged and executor are used here; the rest is passed unchanged to the
     * poll step.
     */
    public final Executor executor;
    public final ViewModelCallbacks progress;
    public final Handler handler;
    public final r_2 merged;
    public final ViewModelCallbacks done;
    public final float[] colorMatrix;
    public final float sharpen;
    public final WatermarkRequest watermark;
    public final int durationIndex;
    public final byte[] jpeg;
    public final Context context;
    public final int frameTarget;
    public final j0_2 camera;
    public final LruCache stack;

    /**
     * frameTarget and durationIndex are only forwarded to the poll step, which compares the
     * merged count and the durations list with them.
     */
    public LightTrailMergeTask(LruCache stack, byte[] jpeg, r_2 merged, Executor executor, int frameTarget, ViewModelCallbacks progress, Handler handler, int durationIndex, ViewModelCallbacks done, Context context, float[] colorMatrix, float sharpen, WatermarkRequest watermark, j0_2 camera) {
        this.stack = stack;
        this.jpeg = jpeg;
        this.merged = merged;
        this.executor = executor;
        this.frameTarget = frameTarget;
        this.progress = progress;
        this.handler = handler;
        this.durationIndex = durationIndex;
        this.done = done;
        this.context = context;
        this.colorMatrix = colorMatrix;
        this.sharpen = sharpen;
        this.watermark = watermark;
        this.camera = camera;
    }

    @Override
    public final void run() {
        boolean added;
        try {
            added = FrameProcessor.processFrame(this.stack, this.jpeg);
        } catch (Throwable t) {
            Log.e("RCam", "frame jejak gagal digabung", t);
            added = false;
        }
        if (added) {
            // A failed frame leaves the count unchanged, so the cycle needs another capture to
            // make up for it.
            this.merged.T++;
        }
        // The poll step runs on executor whether or not this merge worked.
        this.executor.execute(new LightTrailPollTask(this.merged, this.frameTarget, this.progress, this.handler, this.durationIndex, this.done, this.context, this.stack, this.colorMatrix, this.sharpen, this.watermark, this.executor, this.camera));
    }
}
