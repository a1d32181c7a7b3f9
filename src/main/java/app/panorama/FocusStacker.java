/*
 * Holds the shared single-thread worker and the two steps of the focus sweep. scheduleStep sets
 * the focus and posts a FocusCaptureTask on the handler, or starts the merge once the counter
 * reaches total. mergeFrames builds one image by taking each tile from the frame with the most
 * detail there, then tones, colours, sharpens, decorates and saves it as JPEG.
 */
package app.panorama;

import F.e_2;
import F.j0_2;
import app.camera.ui4.CameraViewModelUpdater;
import app.camera.ui4.ViewModelCallbacks;
import scene.ImageUtils;
import scene.PixelOps;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;
import o3.r_2;
import r1.c_2;

public abstract class FocusStacker {
    /**
     * Frame adding and merging are queued here, and with one thread they run one after another, so
     * two of them never touch the frames list at once.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static final boolean mergeFrames(Context context, FrameStack stack, float[] colorMatrix, float sharpen, Overlay overlay, ViewModelCallbacks progress) throws IOException {
        ArrayList frames = stack.frames;
        int size = frames.size();
        // With fewer than two frames it returns false before any progress is reported or any
        // buffer is allocated.
        if (size < 2) {
            return false;
        }
        int width = stack.width;
        int height = stack.height;
        progress.invoke(75);
        int tilePx = 64;
        // The division rounds up so that edge pixels get a tile: width 1000 gives (1000 + 63) / 64
        // = 16 tiles, the last covering columns 960 to 999.
        int tilesX = (width + tilePx - 1) / tilePx;
        int tilesY = (height + tilePx - 1) / tilePx;
        Intrinsics.checkNotNullParameter(frames, "frames");
        if (frames.isEmpty()) {
            throw new IllegalArgumentException("tidak ada frame untuk digabung");
        }
        int[] out = new int[width * height];
        // Each 64px tile is copied from the frame with the highest local contrast there
        for (int ty = 0; ty < tilesY; ty++) {
            for (int tx = 0; tx < tilesX; tx++) {
                int x0 = tx * tilePx;
                int y0 = ty * tilePx;
                int bestIdx = 0;
                // Starting at -1 makes frame 0 the pick even when every score is 0, and the strict
                // > keeps the earliest frame on ties.
                long bestScore = -1L;
                int n = frames.size();
                for (int k = 0; k < n; k++) {
                    int[] argb = (int[]) frames.get(k);
                    Intrinsics.checkNotNullParameter(argb, "pixels");
                    // Scoring stops one short of the last column and row so that i + 1 and i +
                    // width stay inside the array; each frame must hold width * height pixels.
                    int xEnd = Math.min(x0 + tilePx, width - 1);
                    int yEnd = Math.min(y0 + tilePx, height - 1);
                    long score = 0L;
                    for (int y = y0; y < yEnd; y++) {
                        for (int x = x0; x < xEnd; x++) {
                            int i = (y * width) + x;
                            int luma = ImageUtils.luminanceInt(argb[i]);
                            // The score sums the absolute luminance steps to the right and
                            // downward neighbours, so the frame with the most local detail in the
                            // tile wins.
                            score += Math.abs(luma - ImageUtils.luminanceInt(argb[i + 1]));
                            score += Math.abs(luma - ImageUtils.luminanceInt(argb[i + width]));
                        }
                    }
                    if (score > bestScore) {
                        bestScore = score;
                        bestIdx = k;
                    }
                }
                int[] src = (int[]) frames.get(bestIdx);
                // The copy bounds use the full width and height, unlike the scoring bounds, so the
                // last column and row are still filled from the chosen frame.
                int xEnd2 = Math.min(x0 + tilePx, width);
                int yEnd2 = Math.min(y0 + tilePx, height);
                for (int y2 = y0; y2 < yEnd2; y2++) {
                    int row = (y2 * width) + x0;
                    System.arraycopy(src, row, out, row, xEnd2 - x0);
                }
            }
        }
        // Clearing drops the source frames before the bitmap is allocated and leaves the stack
        // empty after a merge.
        frames.clear();
        ImageUtils.applyToneCurve(out, 0.02f, 0.12f);
        if (colorMatrix != null) {
            PixelOps.applyColorMatrix(out, colorMatrix);
        }
        ImageUtils.sharpenPixels(out, width, height, sharpen);
        progress.invoke(90);
        Bitmap merged = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(merged, "createBitmap(...)");
        merged.setPixels(out, 0, width, 0, 0, width, height);
        Bitmap decorated = overlay != null ? MediaUtils.INSTANCE.decorateBitmap(merged, overlay, null) : merged;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        decorated.compress(Bitmap.CompressFormat.JPEG, 95, baos);
        // Without an overlay, decorated is merged itself, so recycling both would recycle one
        // bitmap twice.
        if (decorated != merged) {
            decorated.recycle();
        }
        merged.recycle();
        byte[] jpeg = baos.toByteArray();
        Intrinsics.checkNotNullExpressionValue(jpeg, "toByteArray(...)");
        camera.Logger2.saveJpeg(context, jpeg, "RCam_fstack_");
        progress.invoke(100);
        return true;
    }

    // Sets the focus for the next frame, sweeping from the nearest distance to infinity, and takes it after 450 ms, or merges once all frames are in
    public static final void scheduleStep(float nearestDiopters, float sharpen, int total, j0_2 camera, FrameStack stack, Overlay overlay, ViewModelCallbacks setFocus, ViewModelCallbacks progress, CameraViewModelUpdater callback, Context context, Handler handler, Executor callbackExecutor, r_2 counter, float[] colorMatrix) {
        if (counter.T >= total) {
            executor.execute(new FocusStackTask(context, stack, colorMatrix, sharpen, overlay, progress, callbackExecutor, callback));
            return;
        }
        float diopters = 0.0f;
        // Guards the division by total - 1, which is zero for a single frame; in that case the
        // amount stays 0. Where the call yields 1, total 5 and nearestDiopters 8 give 8 * (1 - 1/4) =
        // 6.
        if (total > 1) {
            diopters = nearestDiopters * (1.0f - (((float) c_2.t(counter.T, 0, total - 1)) / ((float) (total - 1))));
        }
        setFocus.invoke(diopters);
        // The counter is not advanced here; FocusProgressTask does that after the frame is
        // processed and then calls back into this method.
        handler.postDelayed(new FocusCaptureTask(sharpen, nearestDiopters, total, camera, stack, overlay, progress, setFocus, callback, context, handler, callbackExecutor, counter, colorMatrix), 450L);
    }
}
