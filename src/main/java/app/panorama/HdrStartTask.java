package app.panorama;

import F.j0_2;
import capture.BoundCamera;
import app.camera.ui4.ViewModelCallbacks;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Starts an HDR capture by handing camera.N an HdrFrameCallback that carries every value that
 * callback needs.
 */
public final class HdrStartTask implements Runnable {
    public final int mode;
    public final j0_2 camera;
    public final Executor executor;
    public final ArrayList frames;
    public final int total;
    public final ViewModelCallbacks progress;
    public final Handler handler;
    public final BoundCamera callback;
    public final int count;
    public final Context context;
    public final float[] colorMatrix;
    public final float strength;
    public final WatermarkRequest overlay;
    public final ViewModelCallbacks doneCallback;

    public HdrStartTask(j0_2 camera, Executor executor, ArrayList frames, int total, ViewModelCallbacks progress, Handler handler, BoundCamera callback, int count, Context context, float[] colorMatrix, float strength, WatermarkRequest overlay, ViewModelCallbacks doneCallback, int mode) {
        this.mode = mode;
        this.camera = camera;
        this.executor = executor;
        this.frames = frames;
        this.total = total;
        this.progress = progress;
        this.handler = handler;
        this.callback = callback;
        this.count = count;
        this.context = context;
        this.colorMatrix = colorMatrix;
        this.strength = strength;
        this.overlay = overlay;
        this.doneCallback = doneCallback;
    }

    @Override
    public final void run() {
        // Both branches build the callback from the same fields and pass the same arguments to N,
        // so mode does not change what is registered.
        switch (this.mode) {
            case 0:
                // The same executor is passed both to N and into the callback.
                this.camera.N(this.executor, new HdrFrameCallback(this.frames, this.total, this.progress, this.handler, this.callback, this.count, this.context, this.colorMatrix, this.strength, this.overlay, this.doneCallback, this.camera, this.executor));
                return;
            default:
                Executor executor = this.executor;
                ArrayList frames = this.frames;
                ViewModelCallbacks progress = this.progress;
                Handler handler = this.handler;
                BoundCamera callback = this.callback;
                ViewModelCallbacks doneCallback = this.doneCallback;
                ExecutorService executor2 = HdrMerger.executor;
                this.camera.N(executor, new HdrFrameCallback(frames, this.total, progress, handler, callback, this.count, this.context, this.colorMatrix, this.strength, this.overlay, doneCallback, this.camera, executor));
                return;
        }
    }
}
