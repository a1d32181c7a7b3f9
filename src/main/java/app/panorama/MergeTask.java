/*
 * Runs an HDR or night merge and turns every failure into a false result. Progress flows through
 * ReportFunction wrappers built around executor and progress, and the outcome reaches callback
 * through a ResultDispatchTask.
 */
package app.panorama;

import android.content.Context;
import android.util.Log;

import app.camera.ui4.ViewModelCallbacks;

import java.util.ArrayList;
import java.util.concurrent.Executor;


/**
 * Runs a merge and posts exactly one result through the executor: mode 0 does HDR and reports as
 * kind 1, any other mode does the night merge and reports as kind 2.
 */
public final class MergeTask implements Runnable {
    public final int mode;
    public final Context context;
    public final ArrayList frames;
    public final float[] colorMatrix;
    public final float sharpen;
    public final Overlay overlay;
    public final Executor executor;
    public final ViewModelCallbacks progress;
    public final ViewModelCallbacks callback;

    public MergeTask(Context context, ArrayList frames, float[] colorMatrix, float sharpen, Overlay overlay, Executor executor, ViewModelCallbacks progress, ViewModelCallbacks callback, int mode) {
        this.mode = mode;
        this.context = context;
        this.frames = frames;
        this.colorMatrix = colorMatrix;
        this.sharpen = sharpen;
        this.overlay = overlay;
        this.executor = executor;
        this.progress = progress;
        this.callback = callback;
    }

    @Override
    public final void run() {
        boolean ok = false;
        switch (this.mode) {
            case 0:
                try {
                    // The first attempt passes 1 as the last argument and a ReportFunction built
                    // with 0; the retry below passes 2 and one built with 1.
                    ok = HdrMerger.mergeAndSave(this.context, this.frames, this.colorMatrix, this.sharpen, this.overlay, new ReportFunction(this.executor, this.progress, 0), 1);
                } catch (OutOfMemoryError e) {
                    // Retry at half resolution
                    Log.w("RCam", "memori kurang, ulangi HDR pada setengah resolusi", e);
                    // If the retry also fails, ok stays false and the error is only logged. Any
                    // other throwable from the first attempt skips the retry altogether.
                    try {
                        ok = HdrMerger.mergeAndSave(this.context, this.frames, this.colorMatrix, this.sharpen, this.overlay, new ReportFunction(this.executor, this.progress, 1), 2);
                    } catch (Throwable t) {
                        Log.e("RCam", "gabung HDR gagal", t);
                    }
                } catch (Throwable t2) {
                    Log.e("RCam", "gabung HDR gagal", t2);
                }
                // Kind 1 makes ResultDispatchTask call callback.invoke with the boolean.
                this.executor.execute(new ResultDispatchTask(1, this.callback, ok));
                return;
            default:
                try {
                    // The night merge has no memory fallback, so an OutOfMemoryError here is
                    // caught by the Throwable handler and reported as false.
                    ok = NightMerger.mergeAndSave(this.context, this.frames, this.colorMatrix, this.sharpen, this.overlay, new ReportFunction(this.executor, this.progress, (byte) 0));
                } catch (Throwable t3) {
                    Log.e("RCam", "gabung frame gagal", t3);
                }
                this.executor.execute(new ResultDispatchTask(2, this.callback, ok));
                return;
        }
    }
}
