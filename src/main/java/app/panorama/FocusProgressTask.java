/*
 * Runs after each frame is processed. It increments the shared counter, reports capture progress
 * and picks the next step: the final merge on FocusStacker.executor, another focus step through
 * FocusStacker.scheduleStep, or an early false result through callback. The remaining fields are
 * relayed unchanged to whichever of those it picks.
 */
package app.panorama;

import F.j0_2;
import app.camera.ui4.CameraViewModelUpdater;
import app.camera.ui4.ViewModelCallbacks;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.Executor;

import o3.r_2;

public final class FocusProgressTask implements Runnable {
    public final r_2 counter;
    public final ViewModelCallbacks progress;
    public final int total;
    /**
     * True when the frame just handled was added to the stack.
     */
    public final boolean force;
    public final FrameStack stack;
    public final CameraViewModelUpdater callback;
    public final Context context;
    public final float[] colorMatrix;
    public final float sharpen;
    public final Overlay overlay;
    public final Executor executor;
    public final ViewModelCallbacks setFocus;
    public final float nearestDiopters;
    public final Handler handler;
    public final j0_2 camera;

    public FocusProgressTask(r_2 counter, ViewModelCallbacks progress, int total, boolean force, FrameStack stack, CameraViewModelUpdater callback, Context context, float[] colorMatrix, float sharpen, Overlay overlay, Executor executor, ViewModelCallbacks setFocus, float nearestDiopters, Handler handler, j0_2 camera) {
        this.counter = counter;
        this.progress = progress;
        this.total = total;
        this.force = force;
        this.stack = stack;
        this.callback = callback;
        this.context = context;
        this.colorMatrix = colorMatrix;
        this.sharpen = sharpen;
        this.overlay = overlay;
        this.executor = executor;
        this.setFocus = setFocus;
        this.nearestDiopters = nearestDiopters;
        this.handler = handler;
        this.camera = camera;
    }

    @Override
    public final void run() {
        // The counter object is shared by every task of one sweep, so this increment is what moves
        // the sweep towards total; scheduleStep reads the same value.
        this.counter.T++;
        // Capturing covers the first 70 % of the progress range
        int percent = (this.counter.T * 70) / this.total;
        // Integer division rounds down, so total 5 after three frames gives 3 * 70 / 5 = 42. The
        // min keeps the value at 70 if the counter ever passes total.
        this.progress.invoke(Math.min(percent, 70));
        // The sweep stops with false only when the current frame was not added and fewer than two
        // frames are stored.
        if (this.force || this.stack.frames.size() >= 2) {
            if (this.counter.T >= this.total) {
                FocusStacker.executor.execute(new FocusStackTask(this.context, this.stack, this.colorMatrix, this.sharpen, this.overlay, this.progress, this.executor, this.callback));
            } else {
                FocusStacker.scheduleStep(this.nearestDiopters, this.sharpen, this.total, this.camera, this.stack, this.overlay, this.setFocus, this.progress, this.callback, this.context, this.handler, this.executor, this.counter, this.colorMatrix);
            }
        } else {
            this.callback.update(false);
        }
    }
}
