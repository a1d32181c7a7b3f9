/*
 * Handles the outcome of one focus-stack frame request. On success it copies the image bytes out,
 * closes the image and queues a FocusFrameTask on the shared single-thread FocusStacker.executor,
 * passing every setting along so the sweep can continue. On failure it logs and queues a
 * FocusStackTask on the given executor, which merges what was stored so far or reports false. The
 * fields only relay constructor values to those tasks.
 */
package app.panorama;

import F.j0_2;
import F.k0_2;
import F.q0_2;
import app.camera.ui4.CameraViewModelUpdater;
import app.camera.ui4.ViewModelCallbacks;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;
import o3.r_2;
import r1.c_2;

public final class FocusCaptureCallback extends c_2 {
    public final FrameStack stack;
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

    public FocusCaptureCallback(float sharpen, float nearestDiopters, int total, j0_2 camera, FrameStack stack, Overlay overlay, ViewModelCallbacks progress, ViewModelCallbacks setFocus, CameraViewModelUpdater callback, Context context, Handler handler, Executor executor, r_2 counter, float[] colorMatrix) {
        this.stack = stack;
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
    public final void X(q0_2 imageProxy) throws Exception {
        byte[] bytes;
        Intrinsics.checkNotNullParameter(imageProxy, "image");
        try {
            // The bytes are copied into a heap array before the close in the finally block,
            // because the array is still used after the image is closed. The close runs even if
            // the copy throws, and in that case nothing is queued.
            ByteBuffer buffer = imageProxy.g()[0].c();
            bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
        } finally {
            imageProxy.close();
        }
        // FocusStacker.executor has one thread, so frames reach the stack one at a time, in the
        // order they were queued.
        FocusStacker.executor.execute(new FocusFrameTask(this.stack, bytes, this.executor, this.counter, this.progress, this.total, this.callback, this.context, this.colorMatrix, this.sharpen, this.overlay, this.setFocus, this.nearestDiopters, this.handler, this.camera));
    }

    @Override
    public final void Y(k0_2 exc) {
        Log.e("RCam", "frame focus stack gagal", exc);
        // This uses the stack-first FocusStackTask constructor, which sets mode 1; the argument
        // order alone selects that mode.
        this.executor.execute(new FocusStackTask(this.stack, this.callback, this.context, this.colorMatrix, this.sharpen, this.overlay, this.progress, this.executor));
    }
}
