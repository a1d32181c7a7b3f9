/*
 * Runnable that defers a single still capture. The constructor keeps the camera, executor, frame
 * stack, overlay, progress and focus callbacks, color and sharpen settings, and a counter. run
 * asks the camera to take a picture on the stored executor. Each run builds a new
 * FocusCaptureCallback from exactly these values, so the work that follows the shot lives in that
 * callback.
 */
package app.panorama;

import app.camera.ui4.CameraViewModelUpdater;
import app.camera.ui4.ViewModelCallbacks;
import F.j0_2;
import o3.r_2;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.Executor;

public final class FocusCaptureTask implements Runnable {
    public final Context context;
    public final float[] colorMatrix;
    public final float sharpen;
    public final j0_2 camera;
    public final Overlay overlay;
    public final FrameStack stack;
    public final r_2 counter;
    public final float nearestDiopters;
    public final ViewModelCallbacks progress;
    public final ViewModelCallbacks setFocus;
    public final int total;
    public final Executor executor;
    public final Handler handler;
    /**
     * Every field is final and set once in the constructor. Running the task more than once
     * repeats the same capture request.
     */
    public final CameraViewModelUpdater callback;

    /**
     * Parameter order differs from field order. It mirrors the FocusCaptureCallback constructor
     * used in run.
     */
    public FocusCaptureTask(float sharpen, float nearestDiopters, int total, j0_2 camera, FrameStack stack, Overlay overlay, ViewModelCallbacks progress, ViewModelCallbacks setFocus, CameraViewModelUpdater callback, Context context, Handler handler, Executor executor, r_2 counter, float[] colorMatrix) {
        this.camera = camera;
        this.executor = executor;
        this.stack = stack;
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
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The arguments follow the constructor's parameter order. A change to either signature
        // must keep both lists aligned.
        this.camera.takePicture(this.executor, new FocusCaptureCallback(this.sharpen, this.nearestDiopters, this.total, this.camera, this.stack, this.overlay, this.progress, this.setFocus, this.callback, this.context, this.handler, this.executor, this.counter, this.colorMatrix));
    }
}
