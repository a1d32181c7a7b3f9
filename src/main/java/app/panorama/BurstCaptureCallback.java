/*
 * Collects a burst of JPEG frames one capture at a time and hands them to the night merge. Each
 * successful capture copies the image bytes into the shared frames list. It then either asks the
 * camera for the next picture, using a new callback that carries the same list and settings, or,
 * once frameCount frames are held, submits a MergeTask to NightMerger's single background
 * executor. Progress reported here goes up to 40, and a failed capture still merges when two or
 * more frames exist.
 */
package app.panorama;

import F.ImageCapture;
import F.ImageCaptureException;
import F.ImageProxy;
import app.camera.ui4.ViewModelCallbacks;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class BurstCaptureCallback extends r1.c_2 {

    /**
     * Shared by every callback in one burst chain, so its size is the number of frames captured so
     * far.
     */
    public final ArrayList frames;

    public final int frameCount;

    public final ViewModelCallbacks progress;

    public final Context appContext;

    public final float[] colorMatrix;

    public final float sharpen;

    public final Overlay overlay;

    public final ViewModelCallbacks resultListener;

    public final ImageCapture camera;

    public BurstCaptureCallback(ArrayList frames, int frameCount, ViewModelCallbacks progress, Context appContext, float[] colorMatrix, float sharpen, Overlay overlay, ViewModelCallbacks resultListener, ImageCapture camera) {
        super();
        this.frames = frames;
        this.frameCount = frameCount;
        this.progress = progress;
        this.appContext = appContext;
        this.colorMatrix = colorMatrix;
        this.sharpen = sharpen;
        this.overlay = overlay;
        this.resultListener = resultListener;
        this.camera = camera;
    }

    @Override
    public void onCaptureSuccess(ImageProxy image) throws Exception {
        Intrinsics.checkNotNullParameter(image, "image");
        try {
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            byte[] jpeg = new byte[buffer.remaining()];
            buffer.get(jpeg);
            this.frames.add(jpeg);
        } finally {
            // Closing in finally releases the image even when the byte copy throws.
            image.close();
        }

        // With frameCount 4, the first three captures report 10, 20 and 30 by integer division. A
        // frameCount of 1 or less goes straight to the merge after the first frame.
        if (this.frames.size() < this.frameCount) {
            // Frame berikutnya diminta sampai jumlah burst terpenuhi
            this.progress.report(40 * this.frames.size() / this.frameCount);
            Executor executor = this.appContext.getMainExecutor();
            // Each picture gets its own callback instance, but frames is the same list, so
            // captures accumulate across the chain.
            this.camera.takePicture(executor, new BurstCaptureCallback(
                    this.frames, this.frameCount, this.progress, this.appContext,
                    this.colorMatrix, this.sharpen, this.overlay, this.resultListener, this.camera));
        } else {
            this.progress.report(40);
            Executor mainExe = this.appContext.getMainExecutor();
            Intrinsics.checkNotNullExpressionValue(mainExe, "getMainExecutor(...)");
            MergeTask task = new MergeTask(
                    this.appContext, this.frames, this.colorMatrix, this.sharpen,
                    this.overlay, mainExe, this.progress, this.resultListener, 1);
            // Merging runs on the night merger's single background thread, not on the main executor.
            NightMerger.executor.execute(task);
        }
    }

    @Override
    public void onError(ImageCaptureException exec) {
        Log.e("RCam", "frame malam gagal", exec);
        // Gabungkan frame yang sudah ada kalau minimal dua
        if (this.frames.size() >= 2) {
            Executor mainExe = this.appContext.getMainExecutor();
            Intrinsics.checkNotNullExpressionValue(mainExe, "getMainExecutor(...)");
            MergeTask task = new MergeTask(
                    this.appContext, this.frames, this.colorMatrix, this.sharpen,
                    this.overlay, mainExe, this.progress, this.resultListener, 1);
            NightMerger.executor.execute(task);
        } else {
            // With zero or one frame there is nothing to merge, so the result listener gets false
            // and no merge task runs.
            this.resultListener.report(Boolean.FALSE);
        }
    }
}
