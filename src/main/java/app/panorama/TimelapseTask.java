/*
 * Turns saved frame files into a timelapse through TimelapseEncoder, in one of two modes picked by
 * the constructor. Mode 0 calls encode itself, deletes the frame folder and posts a ResultNotifier
 * on executor. Mode 1 either hands everything, including executor and onDone, to encodeFallback,
 * or reports failure at once. Every field is set once in a constructor and only read by run.
 */
package app.panorama;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executor;

import app.camera.ui4.ActionHandler;
import app.camera.ui4.ViewModelCallbacks;

import o3.p_2;

import collections.CollectionSortUtils;

import kotlin.io.FilesKt;

/** susun timelapse dari frame yang tersimpan. */
public final class TimelapseTask implements Runnable {

    /**
     * Mode 0 encodes, then deletes frameDir whether or not encoding succeeded, and posts the
     * result to executor. Mode 1 needs at least 8 jpegs to encode.
     */
    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                boolean ok;
                try {
                    // Any throwable from encoding becomes false, so the folder delete and the
                    // result post below still run.
                    ok = TimelapseEncoder.encode(this.context, CollectionSortUtils.toList(this.jpegs), this.fps, this.onProgress);
                } catch (Throwable e) {
                    Log.e("RCam", "timelapse gagal disusun", e);
                    ok = false;
                }
                // The folder is deleted before the result is posted, so the frame files are gone
                // by the time onDone runs.
                FilesKt.deleteRecursively(this.frameDir);

                this.executor.execute(new ResultNotifier(this.onDone, ok, this.anyDropped));
                return;

            default:
                // The check counts list entries: with 7 or fewer, encodeFallback is never called.
                if (this.jpegs.size() >= 8) {
                    TimelapseEncoder.encodeFallback(this.context, this.jpegs, this.fps, this.onProgress, this.frameDir, this.executor, this.onDone, this.anyDropped);
                } else {
                    // With fewer than 8 jpegs, failure is reported directly on this thread, not
                    // through executor, and frameDir is left in place.
                    this.onDone.invoke(false, this.anyDropped.T);
                }
        }
    }

    /**
     * Fixed by the constructor used: the first sets 0 and the second sets 1. run treats any value
     * other than 0 the same as 1.
     */
    public final int mode;

    public final Context context;
    public final List jpegs;
    public final int fps;
    public final ViewModelCallbacks onProgress;
    public final File frameDir;
    public final Executor executor;
    public final ActionHandler onDone;
    public final p_2 anyDropped;

    /**
     * This parameter order selects mode 0.
     */
    public TimelapseTask(Context context, List jpegs, int fps, ViewModelCallbacks onProgress, File frameDir, Executor executor, ActionHandler onDone, p_2 anyDropped) {
        this.mode = 0;
        this.context = context;
        this.jpegs = jpegs;
        this.fps = fps;
        this.onProgress = onProgress;
        this.frameDir = frameDir;
        this.executor = executor;
        this.onDone = onDone;
        this.anyDropped = anyDropped;
    }

    /**
     * Takes the same fields in a different parameter order, and this order selects mode 1.
     */
    public TimelapseTask(List jpegs, ActionHandler onDone, p_2 anyDropped, File frameDir, Context context, int fps, ViewModelCallbacks onProgress, Executor executor) {
        this.mode = 1;
        this.jpegs = jpegs;
        this.onDone = onDone;
        this.anyDropped = anyDropped;
        this.frameDir = frameDir;
        this.context = context;
        this.fps = fps;
        this.onProgress = onProgress;
        this.executor = executor;
    }
}
