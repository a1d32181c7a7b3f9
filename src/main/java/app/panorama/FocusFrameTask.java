/*
 * Adds one frame's bytes to the shared FrameStack on the worker thread. It then hands control back
 * to the given executor through a FocusProgressTask, which counts the frame and decides whether to
 * take another focus step, merge or stop. Every other field is passed through unchanged.
 */
package app.panorama;

import F.j0_2;
import app.camera.ui4.CameraViewModelUpdater;
import app.camera.ui4.ViewModelCallbacks;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.util.concurrent.Executor;

import o3.r_2;

public final class FocusFrameTask implements Runnable {
    public final FrameStack stack;
    public final byte[] data;
    public final Executor executor;
    public final r_2 counter;
    public final ViewModelCallbacks progress;
    public final int total;
    public final CameraViewModelUpdater callback;
    public final Context context;
    public final float[] colorMatrix;
    public final float sharpen;
    public final Overlay overlay;
    public final ViewModelCallbacks setFocus;
    public final float nearestDiopters;
    public final Handler handler;
    public final j0_2 camera;

    public FocusFrameTask(FrameStack stack, byte[] data, Executor executor, r_2 counter, ViewModelCallbacks progress, int total, CameraViewModelUpdater callback, Context context, float[] colorMatrix, float sharpen, Overlay overlay, ViewModelCallbacks setFocus, float nearestDiopters, Handler handler, j0_2 camera) {
        this.stack = stack;
        this.data = data;
        this.executor = executor;
        this.counter = counter;
        this.progress = progress;
        this.total = total;
        this.callback = callback;
        this.context = context;
        this.colorMatrix = colorMatrix;
        this.sharpen = sharpen;
        this.overlay = overlay;
        this.setFocus = setFocus;
        this.nearestDiopters = nearestDiopters;
        this.handler = handler;
        this.camera = camera;
    }

    @Override
    public final void run() {
        // This stays false when addFrame throws, so a failed frame still reaches FocusProgressTask
        // and is counted instead of stalling the sweep.
        boolean added = false;
        try {
            added = this.stack.addFrame(this.data);
        } catch (Throwable t) {
            Log.e("RCam", "frame focus stack gagal diproses", t);
        }
        // The addFrame result becomes the force flag, so a frame that was added lets the sweep go
        // on even while fewer than two frames are stored.
        this.executor.execute(new FocusProgressTask(this.counter, this.progress, this.total, added, this.stack, this.callback, this.context, this.colorMatrix, this.sharpen, this.overlay, this.executor, this.setFocus, this.nearestDiopters, this.handler, this.camera));
    }
}
