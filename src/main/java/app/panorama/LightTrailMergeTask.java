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
    public final Executor $executor;
    public final ViewModelCallbacks $onProgress;
    public final Handler $handler;
    public final r_2 $merged;
    public final ViewModelCallbacks $start;
    public final float[] $intensities;
    public final float $scale;
    public final WatermarkRequest $output;
    public final int $retryCount;
    public final byte[] $source;
    public final Context $context;
    public final int $index;
    public final j0_2 $session;
    public final LruCache $trail;

    /**
     * $index and $retryCount are forwarded to the poll step. There they become the target frame
     * count and the value compared with the durations list.
     */
    public LightTrailMergeTask(LruCache lruCache, byte[] bArr, r_2 progressCounter, Executor executor, int i2, ViewModelCallbacks viewModelCallbacks, Handler handler, int i3, ViewModelCallbacks viewModelCallbacks2, Context context, float[] fArr, float f2, WatermarkRequest watermarkRequest, j0_2 cameraSession) {
        this.$trail = lruCache;
        this.$source = bArr;
        this.$merged = progressCounter;
        this.$executor = executor;
        this.$index = i2;
        this.$onProgress = viewModelCallbacks;
        this.$handler = handler;
        this.$retryCount = i3;
        this.$start = viewModelCallbacks2;
        this.$context = context;
        this.$intensities = fArr;
        this.$scale = f2;
        this.$output = watermarkRequest;
        this.$session = cameraSession;
    }

    @Override
    public final void run() {
        boolean zProcessFrame;
        try {
            // A thrown error counts the same as a frame the merge rejected.
            zProcessFrame = FrameProcessor.processFrame(this.$trail, this.$source);
        } catch (Throwable th) {
            Log.e("RCam", "frame jejak gagal digabung", th);
            zProcessFrame = false;
        }
        // The counter grows only on success, so it counts merged frames, not attempts.
        if (zProcessFrame) {
            r_2 progressCounter = this.$merged;
            progressCounter.T++;
        }
        // The poll step runs even after a failed merge, so one bad frame does not stop capture.
        // The poll alone decides when to finish.
        this.$executor.execute(new LightTrailPollTask(this.$merged, this.$index, this.$onProgress, this.$handler, this.$retryCount, this.$start, this.$context, this.$trail, this.$intensities, this.$scale, this.$output, this.$executor, this.$session));
    }
}
