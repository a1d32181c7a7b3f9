/*
 * Takes the result of one timelapse capture and passes the loop on. X copies the image bytes into
 * a new array, closes the image, and queues a FrameSaveTask on TimelapseEncoder's single-thread
 * executor with every field. Y logs the error and runs a TimelapseTask on the caller's executor.
 * The list, cancel token and p_2 holder are shared objects passed on by reference, so all steps
 * see the same frames and flags.
 */
package app.panorama;

import F.j0_2;
import F.k0_2;
import F.q0_2;
import kotlin.jvm.internal.Intrinsics;
import o3.p_2;
import app.camera.ui4.ActionHandler;
import app.camera.ui4.ViewModelCallbacks;
import r1.c_2;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.Executor;

/* Callback satu jepretan timelapse: salin byte JPEG lalu serahkan ke executor encode;
 * saat gagal, langsung lanjut ke penyelesaian. */
public final class FrameCaptureCallback extends c_2 {
    /**
     * Each field is set once in the constructor and is read only to build the next task.
     */
    public final List $jpegs;
    public final File $outputFile;
    public final Executor $executor;
    public final ViewModelCallbacks $onProgress;
    public final Handler $handler;
    public final int $fps;
    public final ActionHandler $onDone;
    public final p_2 $anyDropped;
    public final Context $context;
    public final int $intervalSec;
    public final CancelToken $cancelled;
    public final j0_2 $session;

    /**
     * intervalSec comes before fps here, the reverse of TimelapseJob's capture constructor; both
     * are int, so a swap still compiles.
     */
    public FrameCaptureCallback(CancelToken cancelToken, List list, Context context, p_2 resultHolder, j0_2 cameraSession, Executor executor, File file, ActionHandler actionHandler, int intervalSec, ViewModelCallbacks onProgress, Handler handler, int fps) {
        this.$jpegs = list;
        this.$outputFile = file;
        this.$executor = executor;
        this.$onProgress = onProgress;
        this.$handler = handler;
        this.$fps = fps;
        this.$onDone = actionHandler;
        this.$anyDropped = resultHolder;
        this.$context = context;
        this.$intervalSec = intervalSec;
        this.$cancelled = cancelToken;
        this.$session = cameraSession;
    }

    @Override
    public final void X(q0_2 imageData) throws Exception {
        Intrinsics.checkNotNullParameter(imageData, "image");
        byte[] bArrReadJpegBytes;
        try {
            // The array is sized from remaining(), so only the bytes between the buffer's position
            // and limit are copied.
            ByteBuffer buffer = imageData.g()[0].c();
            bArrReadJpegBytes = new byte[buffer.remaining()];
            buffer.get(bArrReadJpegBytes);
        } finally {
            // Closing in finally releases the image even if reading fails, and the bytes are
            // already copied, so later steps never touch the buffer.
            imageData.close();
        }
        // One worker thread runs these saves, so frames are saved one at a time in the order they
        // arrive.
        TimelapseEncoder.executor.execute(new FrameSaveTask(this.$outputFile, this.$jpegs, bArrReadJpegBytes, this.$executor, this.$onProgress, this.$handler, this.$intervalSec, this.$cancelled, this.$context, this.$anyDropped, this.$session, this.$onDone, this.$fps));
    }

    @Override
    public final void Y(k0_2 e) {
        Log.e("RCam", "frame timelapse gagal", e);
        this.$executor.execute(new TimelapseTask(this.$jpegs, this.$onDone, this.$anyDropped, this.$outputFile, this.$context, this.$fps, this.$onProgress, this.$executor));
    }
}
