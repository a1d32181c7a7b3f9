/*
 * Merges a burst of JPEG frames into one image and saves it. Each frame is decoded and the first
 * becomes the reference. Later frames of the same size are aligned to it on a grid sampled every 8
 * pixels and blended into a running pixel sum if their shift is small. The result gets the
 * optional color matrix, sharpening and overlay, then is stored as a JPEG at quality 95, with
 * progress running from 40 to 100.
 */
package app.panorama;

import kotlin.jvm.internal.Intrinsics;
import scene.AlignmentResult;
import scene.ImageUtils;
import scene.PixelOps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class NightMerger {

    /**
     * One thread serves all merges, so submitted merges run one after another, never in parallel.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static final boolean mergeAndSave(
            Context context,
            ArrayList frames,
            float[] colorMatrix,
            float sharpenAmount,
            Overlay overlay,
            ReportFunction progress
    ) throws IOException {
        int frameCount = frames.size();
        // Keeps the progress divisor at least 1 for an empty list.
        int total = frameCount >= 1 ? frameCount : 1;
        int[] sum = null;
        int[] refGrid = null;
        int gridW = 0;
        int gridH = 0;
        int refWidth = 0;
        int refHeight = 0;
        int mergedCount = 0;
        Iterator it = frames.iterator();
        int frameIndex = 0;

        while (it.hasNext()) {
            int nextIndex = frameIndex + 1;
            // With four frames, progress reports 40, 52, 65 and 77 before each decode, by integer
            // division.
            byte[] bytes = (byte[]) it.next();
            // Progres 40-90%
            progress.invoke(40 + frameIndex * 50 / total);
            Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            // An undecodable frame is skipped but still advances the progress index.
            if (bmp == null) {
                frameIndex = nextIndex;
            } else {
                int w = bmp.getWidth();
                int h = bmp.getHeight();
                if (w != 0 && h != 0) {
                    int[] pixels = new int[w * h];
                    bmp.getPixels(pixels, 0, w, 0, 0, w, h);
                    bmp.recycle();
                    if (sum == null) {
                        // Frame pertama sebagai reference: tulis apa adanya
                        sum = new int[w * h];
                        PixelOps.blendShiftedFrame(w, h, 0, 0, 1, sum, pixels);
                        // The reference grid keeps every 8th pixel, so a 4000 by 3000 frame gives
                        // a 500 by 375 grid.
                        gridW = w / 8;
                        gridH = h / 8;
                        refGrid = new int[gridW * gridH];
                        PixelOps.strideCopy(w, gridW, gridH, 8, pixels, refGrid);
                        mergedCount = 1;
                        refHeight = h;
                        refWidth = w;
                    } else if (w == refWidth && h == refHeight) {
                        // Frame dengan ukuran berbeda dari reference dilewati.
                        int[] grid = new int[gridW * gridH];
                        PixelOps.strideCopy(w, gridW, gridH, 8, pixels, grid);
                        if (refGrid != null) {
                            AlignmentResult alignResult = PixelOps.findBestAlignment(
                                    gridW,
                                    gridH,
                                    8,
                                    refGrid,
                                    grid
                            );
                            // The alignment is in grid cells and is scaled back to pixels by 8; an
                            // invalid result means no shift.
                            int dx = alignResult.isValid() ? alignResult.dx * 8 : 0;
                            int dy = alignResult.isValid() ? alignResult.dy * 8 : 0;

                            // Drop frame dengan geseran terlalu besar — skip merge
                            if (Math.abs(dx) <= w / 16 && Math.abs(dy) <= h / 16) {
                                // Only shifts up to a sixteenth of the frame reach here. On 4000
                                // by 3000 that is 250 and 187 px, so a grid shift of 40 cells (320
                                // px) is dropped. mergedCount includes the reference and is passed
                                // to the blend.
                                mergedCount++;
                                PixelOps.blendShiftedFrame(w, h, dx, dy, mergedCount, sum, pixels);
                            }
                        }
                    }
                    frameIndex = nextIndex;
                } else {
                    bmp.recycle();
                    frameIndex = nextIndex;
                }
            }
        }
        // Wajib minimal 2 frame ter-align buat merge
        if (sum == null || mergedCount < 2) {
            // Returning false saves nothing and reports no progress past the per-frame values.
            return false;
        }
        // Filter warna sebelum sharpen
        if (colorMatrix != null) {
            PixelOps.applyColorMatrix(sum, colorMatrix);
        }
        // Sharpen komposit
        ImageUtils.sharpenPixels(sum, refWidth, refHeight, sharpenAmount);
        // Progres 92%
        progress.invoke(92);
        {
            Bitmap merged = Bitmap.createBitmap(refWidth, refHeight, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(merged, "createBitmap(...)");
            merged.setPixels(sum, 0, refWidth, 0, 0, refWidth, refHeight);
            Bitmap decorated = overlay != null
                    ? MediaUtils.INSTANCE.decorateBitmap(merged, overlay, null)
                    : merged;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            decorated.compress(Bitmap.CompressFormat.JPEG, 95, baos);
            decorated.recycle();
            // Without an overlay, decorated is merged itself, so this second recycle runs only for
            // a distinct bitmap.
            if (decorated != merged) {
                merged.recycle();
            }

            camera.Logger2.saveJpeg(context, baos.toByteArray());
        }
        progress.invoke(100);
        return true;
    }
}
