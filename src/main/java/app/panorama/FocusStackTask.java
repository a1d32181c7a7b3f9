/*
 * Handles the end of a focus stack in two modes. Mode 0 runs FocusStacker.mergeFrames and posts
 * its result to the executor as a ResultDispatchTask of kind 0. Mode 1 checks whether enough
 * frames exist, then either queues a mode-0 task on FocusStacker.executor or reports false at
 * once.
 */
package app.panorama;

import android.content.Context;
import android.util.Log;

import app.camera.ui4.CameraViewModelUpdater;
import app.camera.ui4.ViewModelCallbacks;

import java.util.concurrent.Executor;

public final class FocusStackTask implements Runnable {
    /**
     * Only the constructor that was called sets this: context-first gives 0 and stack-first gives
     * 1, so writing the arguments in the other order changes the behaviour.
     */
    public final int mode;
    public final Context context;
    public final FrameStack stack;
    public final float[] colorMatrix;
    public final float sharpen;
    public final Overlay overlay;
    public final ViewModelCallbacks progress;
    public final Executor executor;
    public final CameraViewModelUpdater callback;

    public FocusStackTask(Context context, FrameStack stack, float[] colorMatrix, float sharpen, Overlay overlay, ViewModelCallbacks progress, Executor executor, CameraViewModelUpdater callback) {
        this.mode = 0;
        this.context = context;
        this.stack = stack;
        this.colorMatrix = colorMatrix;
        this.sharpen = sharpen;
        this.overlay = overlay;
        this.progress = progress;
        this.executor = executor;
        this.callback = callback;
    }

    public FocusStackTask(FrameStack stack, CameraViewModelUpdater callback, Context context, float[] colorMatrix, float sharpen, Overlay overlay, ViewModelCallbacks progress, Executor executor) {
        this.mode = 1;
        this.stack = stack;
        this.callback = callback;
        this.context = context;
        this.colorMatrix = colorMatrix;
        this.sharpen = sharpen;
        this.overlay = overlay;
        this.progress = progress;
        this.executor = executor;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                boolean ok = false;
                // Any throw leaves ok false, so mode 0 still posts exactly one result.
                try {
                    ok = FocusStacker.mergeFrames(this.context, this.stack, this.colorMatrix, this.sharpen, this.overlay, this.progress);
                } catch (Throwable t) {
                    Log.e("RCam", "focus stack gagal digabung", t);
                }
                this.executor.execute(new ResultDispatchTask(0, this.callback, ok));
                return;
            default:
                // Merging needs at least two captured frames
                if (this.stack.frames.size() >= 2) {
                    // The merge goes to FocusStacker.executor, the same single thread that runs
                    // addFrame, so it never runs alongside an addFrame call.
                    FocusStacker.executor.execute(new FocusStackTask(this.context, this.stack, this.colorMatrix, this.sharpen, this.overlay, this.progress, this.executor, this.callback));
                    return;
                }
                this.callback.update(false);
                return;
        }
    }
}
