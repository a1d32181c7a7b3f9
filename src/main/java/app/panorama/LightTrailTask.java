package app.panorama;

import app.camera.ui4.ViewModelCallbacks;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Executor;

/* Menyusun dan menyimpan gambar jejak cahaya, lalu melaporkan hasilnya lewat
 * executor pemanggil. */
public final class LightTrailTask implements Runnable {
    public final Context $context;
    public final Executor $executor;
    public final float[] $intensities;
    public final WatermarkRequest $output;
    public final float $scale;
    public final ViewModelCallbacks $start;
    public final LruCache $trail;

    public LightTrailTask(Context context, LruCache lruCache, float[] fArr, float f2, WatermarkRequest watermarkRequest, Executor executor, ViewModelCallbacks viewModelCallbacks) {
        this.$context = context;
        this.$trail = lruCache;
        this.$intensities = fArr;
        this.$scale = f2;
        this.$output = watermarkRequest;
        this.$executor = executor;
        this.$start = viewModelCallbacks;
    }

    /**
     * Any failure, including running out of memory, is logged and leaves the result false instead
     * of escaping the task.
     */
    @Override
    public final void run() {
        boolean zSaveJpeg = false;
        Context context = this.$context;
        LruCache lruCache = this.$trail;
        float[] fArr = this.$intensities;
        float f2 = this.$scale;
        WatermarkRequest watermarkRequest = this.$output;
        try {
            zSaveJpeg = FrameProcessor.saveJpeg(context, lruCache, fArr, f2, watermarkRequest);
        } catch (OutOfMemoryError e2) {
            Log.e("RCam", "memori kurang saat menyusun jejak", e2);
        } catch (Throwable th2) {
            Log.e("RCam", "jejak cahaya gagal", th2);
        }
        // The result is always dispatched on the caller's executor, even after a failure, so the
        // caller is never left without an answer.
        this.$executor.execute(new ResultDispatchTask(4, this.$start, zSaveJpeg));
    }
}
