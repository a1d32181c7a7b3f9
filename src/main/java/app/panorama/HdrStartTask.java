/*
 * Runnable that calls N on the camera with the given executor and a new HdrFrameCallback built
 * from all of this task's fields. The shared frames list, total, evIndex, progress, handler and
 * doneCallback therefore travel into that callback unchanged.
 */
package app.panorama;

import F.j0_2;
import capture.BoundCamera;
import app.camera.ui4.ViewModelCallbacks;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class HdrStartTask implements Runnable {
    public final int mode;
    public final j0_2 camera;
    public final Executor executor;
    /**
     * The callback receives this same list object, so anything added to it there is visible to
     * whoever created the task.
     */
    public final ArrayList frames;
    public final int total;
    public final ViewModelCallbacks progress;
    public final Handler handler;
    public final BoundCamera boundCamera;
    public final int evIndex;
    public final Context context;
    public final float[] colorMatrix;
    public final float sharpen;
    public final WatermarkRequest overlay;
    public final ViewModelCallbacks doneCallback;

    public HdrStartTask(j0_2 camera, Executor executor, ArrayList frames, int total, ViewModelCallbacks progress, Handler handler, BoundCamera boundCamera, int evIndex, Context context, float[] colorMatrix, float sharpen, WatermarkRequest overlay, ViewModelCallbacks doneCallback, int mode) {
        this.mode = mode;
        this.camera = camera;
        this.executor = executor;
        this.frames = frames;
        this.total = total;
        this.progress = progress;
        this.handler = handler;
        this.boundCamera = boundCamera;
        this.evIndex = evIndex;
        this.context = context;
        this.colorMatrix = colorMatrix;
        this.sharpen = sharpen;
        this.overlay = overlay;
        this.doneCallback = doneCallback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // A fresh callback is built on every run, so running the task twice passes two
                // callbacks that share the one frames list.
                this.camera.N(this.executor, new HdrFrameCallback(this.frames, this.total, this.progress, this.handler, this.boundCamera, this.evIndex, this.context, this.colorMatrix, this.sharpen, this.overlay, this.doneCallback, this.camera, this.executor));
                return;
            default:
                this.camera.N(this.executor, new HdrFrameCallback(this.frames, this.total, this.progress, this.handler, this.boundCamera, this.evIndex, this.context, this.colorMatrix, this.sharpen, this.overlay, this.doneCallback, this.camera, this.executor));
                return;
        }
    }
}
