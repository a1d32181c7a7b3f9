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

/**
 * Receives each captured image in X and capture errors in Y, and passes frames on to the merge
 * thread.
 */
public final class FocusCaptureCallback extends c_2 {
    public final FrameStack stack;
    public final Executor executor;
    public final r_2 counter;
    public final ViewModelCallbacks progress;
    public final int total;
    public final CameraViewModelUpdater callback;
    public final Context context;
    public final float[] colorMatrix;
    public final float strength;
    public final Overlay overlay;
    public final ViewModelCallbacks doneCallback;
    public final float maxStrength;
    public final Handler handler;
    public final j0_2 camera;

    public FocusCaptureCallback(float strength2, float maxStrength2, int total2, j0_2 cam, FrameStack frameStack, Overlay overlay2, ViewModelCallbacks progress2, ViewModelCallbacks doneCallback2, CameraViewModelUpdater callback2, Context context2, Handler handler2, Executor executor2, r_2 counter2, float[] colorMatrix2) {
        this.stack = frameStack;
        this.executor = executor2;
        this.counter = counter2;
        this.progress = progress2;
        this.total = total2;
        this.callback = callback2;
        this.context = context2;
        this.colorMatrix = colorMatrix2;
        this.strength = strength2;
        this.overlay = overlay2;
        this.doneCallback = doneCallback2;
        this.maxStrength = maxStrength2;
        this.handler = handler2;
        this.camera = cam;
    }

    @Override
    public final void X(q0_2 imageProxy) throws Exception {
        byte[] bytes;
        Intrinsics.checkNotNullParameter(imageProxy, "image");
        // The bytes are copied into a new array inside the try, so they stay usable after close()
        // in the finally. close() runs even if the copy throws, and then no frame task is posted.
        try {
            ByteBuffer buffer = imageProxy.g()[0].c();
            // Sized from remaining(), so only the bytes between position and limit are copied.
            byte[] copy = new byte[buffer.remaining()];
            buffer.get(copy);
            bytes = copy;
        } finally {
            imageProxy.close();
        }
        // Frame processing leaves the calling thread and runs in capture order on the single merge
        // thread.
        FocusStacker.executor.execute(new FocusFrameTask(this.stack, bytes, this.executor, this.counter, this.progress, this.total, this.callback, this.context, this.colorMatrix, this.strength, this.overlay, this.doneCallback, this.maxStrength, this.handler, this.camera));
    }

    @Override
    public final void Y(k0_2 exc) {
        Log.e("RCam", "frame focus stack gagal", exc);
        // A capture error does not fail outright: the check mode merges the frames already stored
        // if there are at least two.
        this.executor.execute(new FocusStackTask(this.stack, this.callback, this.context, this.colorMatrix, this.strength, this.overlay, this.progress, this.executor));
    }
}
