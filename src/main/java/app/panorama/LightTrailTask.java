/*
 * The callers shown queue this on FrameProcessor.executor, so the save runs off the caller's
 * thread. done is reached only through the ResultDispatchTask posted on the stored executor.
 */
package app.panorama;

import app.camera.ui4.ViewModelCallbacks;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Executor;

/* Menyusun dan menyimpan gambar jejak cahaya, lalu melaporkan hasilnya lewat
 * executor pemanggil. */
public final class LightTrailTask implements Runnable {
    public final Context context;
    public final Executor executor;
    public final float[] colorMatrix;
    public final WatermarkRequest watermark;
    public final float sharpen;
    public final ViewModelCallbacks done;
    public final LruCache stack;

    public LightTrailTask(Context context, LruCache stack, float[] colorMatrix, float sharpen, WatermarkRequest watermark, Executor executor, ViewModelCallbacks done) {
        this.context = context;
        this.stack = stack;
        this.colorMatrix = colorMatrix;
        this.sharpen = sharpen;
        this.watermark = watermark;
        this.executor = executor;
        this.done = done;
    }

    @Override
    public final void run() {
        // saved stays false when saveJpeg throws, so a failure is reported as false instead of
        // propagating.
        boolean saved = false;
        try {
            saved = FrameProcessor.saveJpeg(this.context, this.stack, this.colorMatrix, this.sharpen, this.watermark);
        } catch (OutOfMemoryError e) {
            Log.e("RCam", "memori kurang saat menyusun jejak", e);
        } catch (Throwable t) {
            Log.e("RCam", "jejak cahaya gagal", t);
        }
        this.executor.execute(new ResultDispatchTask(4, this.done, saved));
    }
}
