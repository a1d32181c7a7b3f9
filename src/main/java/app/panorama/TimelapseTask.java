package app.panorama;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executor;

import app.camera.ui4.ActionHandler;
import app.camera.ui4.ViewModelCallbacks;

import o3.p_2;

import collection.CollectionSortUtils;

import files.FileUtils;

/** susun timelapse dari frame yang tersimpan. */
public final class TimelapseTask implements Runnable {

    /**
     * Mode 0 encodes, then deletes outputDir whether or not encoding succeeded, and posts the
     * result to executor. Mode 1 needs at least 8 frames to encode.
     */
    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Context context = this.context;
                List framesRefs = this.frames;

                int frameRate = this.frameRate;
                ViewModelCallbacks progressCallback = this.progressCallback;

                boolean ok;
                try {
                    ok = TimelapseEncoder.encode(context, CollectionSortUtils.toList(framesRefs), frameRate, progressCallback);
                } catch (Throwable e) {
                    // Any error counts as a failure, so the callback still runs.
                    Log.e("RCam", "timelapse gagal disusun", e);
                    ok = false;
                }
                FileUtils.deleteDir(this.outputDir);

                ResultNotifier notifier = new ResultNotifier(this.doneCallback, ok, this.holder);

                this.executor.execute(notifier);
                return;

            default:
                List frames = this.frames;
                int count = frames.size();
                ActionHandler doneCallback = this.doneCallback;
                p_2 holder = this.holder;

                if (count >= 8) {
                    File outputDir = this.outputDir;
                    ViewModelCallbacks progress = this.progressCallback;
                    Executor executor = this.executor;
                    TimelapseEncoder.encodeFallback(this.context, frames, this.frameRate, progress, outputDir, executor, doneCallback, holder);
                } else {
                    // With fewer than 8 frames, failure is reported directly on this thread, not
                    // through executor, and outputDir is left in place.
                    doneCallback.invoke(false, holder.T);
                }
        }
    }

    public final int mode;

    public final Context context;
    public final List frames;
    public final int frameRate;
    public final ViewModelCallbacks progressCallback;
    public final File outputDir;
    public final Executor executor;
    public final ActionHandler doneCallback;
    public final p_2 holder;

    /**
     * The constructors differ only in parameter order. This one sets mode 0; the other sets mode
     * 1.
     */
    public TimelapseTask(Context context, List frames, int frameRate, ViewModelCallbacks progressCallback, File outputDir, Executor executor, ActionHandler doneCallback, p_2 holder) {
        this.mode = 0;
        this.context = context;
        this.frames = frames;
        this.frameRate = frameRate;
        this.progressCallback = progressCallback;
        this.outputDir = outputDir;
        this.executor = executor;
        this.doneCallback = doneCallback;
        this.holder = holder;
    }

    public TimelapseTask(List frames, ActionHandler doneCallback, p_2 holder, File outputDir, Context context, int frameRate, ViewModelCallbacks progressCallback, Executor executor) {
        this.mode = 1;
        this.frames = frames;
        this.doneCallback = doneCallback;
        this.holder = holder;
        this.outputDir = outputDir;
        this.context = context;
        this.frameRate = frameRate;
        this.progressCallback = progressCallback;
        this.executor = executor;
    }
}
