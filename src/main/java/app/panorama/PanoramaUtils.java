/*
 * Decodes capture JPEGs at a bounded width and turns a filled PanoramaState into one saved JPEG.
 * stitchOrQueue requests another capture through a PanoramaCaptureCallback until enough frames are
 * held or stitching is blocked. After that, stitchAsync queues a PanoramaTask on a single
 * background thread. stitchPanorama draws each frame at its stored offset, feathers each later
 * frame's left edge over the previous one, reports progress from 70 to 100 and saves the result.
 */
package app.panorama;

import F.j0_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Handler;

import app.camera.ui4.ViewModelCallbacks;

import camera.Logger2;

import a3.n_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class PanoramaUtils {

    /**
     * There is only one thread, so queued stitch jobs run one at a time, in order.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();



    public static final Bitmap decodeScaled(byte[] data, int targetWidth) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds pass reads only the dimensions; an unreadable image leaves them non-positive
        // and null is returned.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);

        if (options.outWidth <= 0 || options.outHeight <= 0) return null;

        int sampleSize = 1;
        // Picks the largest power-of-two sample size that keeps the width at or above targetWidth.
        // For example, 4000 wide with target 1280 stops at 2, decoding about 2000 wide.
        while ((options.outWidth / (sampleSize * 2)) >= targetWidth) {
            sampleSize *= 2;
        }

        BitmapFactory.Options decodeOpts = new BitmapFactory.Options();
        decodeOpts.inSampleSize = sampleSize;

        Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length, decodeOpts);
        if (bmp == null) return null;

        // The sampled bitmap is then scaled to targetWidth, e.g. 2000x1500 at ratio 0.64 becomes
        // 1280x960; both sides stay at least 2.
        if (bmp.getWidth() > targetWidth) {
            float ratio = (float) targetWidth / bmp.getWidth();
            int newWidth = Math.max(2, (int) (bmp.getWidth() * ratio));
            int newHeight = Math.max(2, (int) (bmp.getHeight() * ratio));
            Bitmap scaled = Bitmap.createScaledBitmap(bmp, newWidth, newHeight, true);
            // createScaledBitmap can return the same bitmap, which must not be recycled.
            if (scaled != bmp) {
                bmp.recycle();
            }
            return scaled;
        }

        return bmp;
    }


    public static final void stitchOrQueue(int targetFrames, j0_2 session, PanoramaState state, Overlay overlay, ViewModelCallbacks listener, ViewModelCallbacks saveListener, Context context, Handler mainHandler, Executor backgroundExecutor) {
        // Another capture is taken while fewer than targetFrames frames are held and no frame has
        // hit the width cap; otherwise stitching starts.
        if (state.frames.size() < targetFrames && !state.stitchBlocked) {
            session.takePicture(backgroundExecutor, new PanoramaCaptureCallback(targetFrames, session, state, overlay, listener, saveListener, context, mainHandler, backgroundExecutor));
            return;
        }

        stitchAsync(state, overlay, listener, saveListener, context, backgroundExecutor);
    }

    public static final void stitchAsync(PanoramaState state, Overlay overlay, ViewModelCallbacks listener, ViewModelCallbacks saveListener, Context context, Executor backgroundExecutor) {
        executor.execute(new PanoramaTask(context, state, overlay, listener, backgroundExecutor, saveListener, 0));
    }


    public static final boolean stitchPanorama(Context context, PanoramaState state, Overlay overlay, ViewModelCallbacks listener) throws IOException {
        ArrayList<int[]> frames = state.frames;
        // A single frame is not stitched or saved.
        if (frames.size() < 2) return false;

        int fw = state.width;
        int fh = state.height;
        ArrayList<Integer> offsets = state.offsets;

        int right = ((Number) n_2.v0(offsets)).intValue();
        // The content width is the frame width plus the last frame's offset, capped at 3 frame
        // widths, e.g. 1280 + 2000 = 3280, under 3840.
        int maxWidth = fw + Math.max(0, right);
        
        // Limit the canvas to three frame widths
        maxWidth = Math.min(maxWidth, fw * 3);
        
        // The content width never exceeds the canvas width
        int finalContentWidth = Math.min(fw + ((Number) n_2.v0(offsets)).intValue(), maxWidth);

        // The new ARGB_8888 bitmap starts fully transparent, and the first frame is drawn opaque
        // at its offset.
        Bitmap pano = Bitmap.createBitmap(maxWidth, fh, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(pano);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        
        int size = frames.size();
        for (int i = 0; i < size; i++) {
            int x = offsets.get(i);
            
            Bitmap frameBmp = Bitmap.createBitmap(frames.get(i), fw, fh, Bitmap.Config.ARGB_8888);
            if (i == 0) {
                canvas.drawBitmap(frameBmp, x, 0f, null);
            } else {
                int prevX = offsets.get(i - 1);
                
                // Calculate overlap region for blending
                int overlapAmt = Math.min((int)((float)fw * 0.1f), x - prevX);
                if (overlapAmt < 1) overlapAmt = 1;
                
                // Create alpha gradient for smooth blending
                int[] colors = {Color.argb(0, 255, 255, 255), Color.argb(255, 255, 255, 255)};
                int overlapEnd = x + overlapAmt;
                
                // Alpha ramps from 0 at the frame's left edge to full at overlapEnd, so the
                // earlier frame shows through and fades out.
                paint.setShader(new LinearGradient(x, 0, overlapEnd, 0, colors, null, Shader.TileMode.CLAMP));
                
                // Draw the blending region with alpha gradient: a colour bitmap ignores the paint's
                // shader, so the frame goes into a layer that the ramp then masks (DST_IN).
                canvas.saveLayer(x, 0, overlapEnd, fh, null);
                canvas.clipRect(x, 0, overlapEnd, fh);
                canvas.drawBitmap(frameBmp, x, 0, null);
                // DST_IN keeps the layer's frame pixels scaled by the ramp alpha. restore then
                // composites the layer onto the panorama, and the Xfermode is reset first so later
                // draws are unaffected.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                canvas.drawRect(x, 0, overlapEnd, fh, paint);
                paint.setXfermode(null);
                canvas.restore();
                
                // Draw the non-overlapping part fully opaque
                paint.setShader(null);
                canvas.save();
                // The rest of the frame, from overlapEnd to its right edge, is drawn opaque with
                // the shader cleared.
                canvas.clipRect(overlapEnd, 0, x + fw, fh);
                canvas.drawBitmap(frameBmp, x, 0, paint);
                canvas.restore();
            }
            frameBmp.recycle();
            // Progress is integer and runs from 70 to 90; with 4 frames it reports 75, 80, 85 and
            // 90.
            listener.onProgress((((i + 1) * 20) / frames.size()) + 70);
        }
        // Clearing frames frees the pixel arrays. offsets stays as it is, so a later call sees
        // fewer than 2 frames and returns false.
        frames.clear();

        Bitmap cropped = finalContentWidth < maxWidth ? Bitmap.createBitmap(pano, 0, 0, finalContentWidth, fh) : pano;
        if (cropped != pano) pano.recycle();

        listener.onProgress(92);

        // overlay is optional; decoration may return a new bitmap, which is recycled separately
        // after compression.
        Bitmap finalBmp = overlay != null ? MediaUtils.INSTANCE.decorateBitmap(cropped, overlay, null) : cropped;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        finalBmp.compress(Bitmap.CompressFormat.JPEG, 95, bos);
        if (finalBmp != cropped) finalBmp.recycle();
        cropped.recycle();

        Logger2.saveJpeg(context, bos.toByteArray(), "RCam_pano_");
        listener.onProgress(100);

        return true;
    }
    public static final double averageLuma(int[] pixels) {
        double sum = 0;
        for (int p : pixels) {
            int r = (p >> 16) & 0xFF;
            int g = (p >> 8) & 0xFF;
            int b = p & 0xFF;
            // Rec. 601 luma approximation
            int luma = (r * 77 + g * 151 + b * 28) >> 8;
            sum += luma;
        }
        // An empty array gives NaN, since the double sum 0.0 is divided by a length of zero.
        return sum / pixels.length;
    }
}
