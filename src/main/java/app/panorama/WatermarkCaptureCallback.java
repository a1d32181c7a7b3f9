/*
 * Finishes one JPEG capture by decoding it, rotating it upright and running it through the
 * optional color, highlight and sharpen filters. It can also draw a watermark, then re-encodes the
 * image as a quality-95 JPEG and saves it through Logger2. The result goes to resultCallback: TRUE
 * after a save, FALSE on a decode failure, a processing error or a capture error. The image is
 * closed in a finally block, so it is released on every path, including the early return.
 */
package app.panorama;

import app.camera.ui4.ViewModelCallbacks;
import camera.CaptureException;
import camera.ImageData;
import camera.Logger2;
import kotlin.jvm.internal.Intrinsics;
import scene.ImageUtils;
import scene.PaletteResult;
import util.MathUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public final class WatermarkCaptureCallback extends MathUtils {
    public final ViewModelCallbacks resultCallback;
    public final float[] colorMatrix;
    public final float sharpen;
    public final PaletteResult filterParams;
    public final WatermarkRequest watermark;
    public final Context context;

    public WatermarkCaptureCallback(ViewModelCallbacks resultCallback, float[] colorMatrix, float sharpen, PaletteResult filterParams, WatermarkRequest watermark, Context context) {
        this.resultCallback = resultCallback;
        this.colorMatrix = colorMatrix;
        this.sharpen = sharpen;
        this.filterParams = filterParams;
        this.watermark = watermark;
        this.context = context;
    }

    @Override
    public final void onImageCaptured(ImageData imageData) throws Exception {
        Intrinsics.checkNotNullParameter(imageData, "image");
        try {
            try {
                // Reads the whole first plane as the JPEG stream. get advances the buffer's
                // position, so the bytes can be read only once.
                ByteBuffer buffer = imageData.getPlanes()[0].getBuffer();
                byte[] jpegBytes = new byte[buffer.remaining()];
                buffer.get(jpegBytes);
                Bitmap decoded = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length);
                // decodeByteArray returns null for data it cannot decode. That case reports FALSE
                // without logging.
                if (decoded == null) {
                    this.resultCallback.deliver(Boolean.FALSE);
                    return;
                }
                Matrix matrix = new Matrix();
                matrix.postRotate(imageData.getImageInfo().getRotationDegrees());
                // With filtering on, a 90-degree rotation swaps the dimensions, so a 4000x3000
                // frame becomes 3000x4000.
                Bitmap rotated = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
                Intrinsics.checkNotNullExpressionValue(rotated, "createBitmap(...)");
                // The rotated bitmap from createBitmap with a matrix is immutable. Drawing into
                // this fresh ARGB_8888 bitmap gives a mutable target that setPixels can write to
                // later.
                Bitmap filtered = Bitmap.createBitmap(rotated.getWidth(), rotated.getHeight(), Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(filtered, "createBitmap(...)");
                Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
                float[] matrixValues = this.colorMatrix;
                if (matrixValues != null) {
                    paint.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(matrixValues)));
                }
                new Canvas(filtered).drawBitmap(rotated, 0.0f, 0.0f, paint);
                PaletteResult paletteResult = this.filterParams;
                // Sharpen values of 0.01 or less skip the whole pixel pass unless highlight
                // softening is requested.
                if (this.sharpen > 0.01f || (paletteResult != null && paletteResult.highlightSoftening > 0.0f)) {
                    int width = filtered.getWidth();
                    int height = filtered.getHeight();
                    int pixelCount = width * height;
                    int[] pixels = new int[pixelCount];
                    filtered.getPixels(pixels, 0, width, 0, 0, width, height);
                    float softening = paletteResult != null ? paletteResult.highlightSoftening : 0.0f;
                    if (softening > 0.0f) {
                        for (int index = 0; index < pixelCount; index++) {
                            int pixel = pixels[index];
                            // Channels are taken out by shift and mask, then scaled to 0..1. For a
                            // pixel of 0xFF804020, red is 0x80 = 128, about 0.502.
                            float red = ImageUtils.softenHighlights(((pixel >> 16) & 255) / 255.0f, softening);
                            float green = ImageUtils.softenHighlights(((pixel >> 8) & 255) / 255.0f, softening);
                            float blue = ImageUtils.softenHighlights((pixel & 255) / 255.0f, softening);
                            // susun ulang ARGB dengan alfa penuh
                            pixels[index] = (MathUtils.coerceIn((int) (red * 255.0f), 0, 255) << 16) | 0xFF000000 | (MathUtils.coerceIn((int) (green * 255.0f), 0, 255) << 8) | MathUtils.coerceIn((int) (blue * 255.0f), 0, 255);
                        }
                    }
                    // Runs whenever this block is entered, even if only softening triggered it.
                    ImageUtils.sharpenPixels(pixels, width, height, this.sharpen);
                    filtered.setPixels(pixels, 0, width, 0, 0, width, height);
                }
                WatermarkRequest watermarkRequest = this.watermark;
                // The EXIF summary comes from the captured bytes, because the filtered bitmap
                // holds only pixels.
                Bitmap decorated = watermarkRequest != null ? MediaUtils.INSTANCE.decorateBitmap(filtered, watermarkRequest, MediaUtils.readExifSummary(jpegBytes)) : filtered;
                ByteArrayOutputStream jpegOut = new ByteArrayOutputStream();
                decorated.compress(Bitmap.CompressFormat.JPEG, 95, jpegOut);
                // decorated is recycled only when decorateBitmap returned a separate bitmap. When
                // there is no watermark, decorated is the filtered bitmap itself and is not
                // touched here.
                if (decorated != filtered) {
                    decorated.recycle();
                }
                byte[] jpeg = jpegOut.toByteArray();
                Intrinsics.checkNotNullExpressionValue(jpeg, "toByteArray(...)");
                Logger2.saveJpeg(this.context, jpeg);
                this.resultCallback.deliver(Boolean.TRUE);
            } catch (Throwable error) {
                Log.e("RCam", "filter gagal", error);
                // Any error during processing is logged and reported as FALSE, just as a decode
                // failure is.
                this.resultCallback.deliver(Boolean.FALSE);
            }
        } finally {
            imageData.close();
        }
    }

    @Override
    public final void onCaptureError(CaptureException cameraCaptureException) {
        // A capture error reports the same FALSE as a processing failure. Only the log tag tells
        // the two apart.
        Log.e("RCam", "capture gagal", cameraCaptureException);
        this.resultCallback.deliver(Boolean.FALSE);
    }
}
