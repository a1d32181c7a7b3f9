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

/**
 * Turns a captured JPEG into the saved photo. The steps are: rotate upright, apply the optional
 * color matrix, optionally soften highlights and sharpen, add the optional watermark, then save.
 * The outcome is reported through resultCallback.
 */
public final class WatermarkCaptureCallback extends MathUtils {
    public final ViewModelCallbacks resultCallback;
    public final float[] colorMatrix;
    public final float vignette;
    public final PaletteResult filterParams;
    public final WatermarkRequest watermark;
    public final Context context;

    public WatermarkCaptureCallback(ViewModelCallbacks viewModelCallbacks, float[] matrixValues, float f, PaletteResult paletteResult, WatermarkRequest watermarkRequest, Context context) {
        this.resultCallback = viewModelCallbacks;
        this.colorMatrix = matrixValues;
        this.vignette = f;
        this.filterParams = paletteResult;
        this.watermark = watermarkRequest;
        this.context = context;
    }

    @Override
    public final void onImageCaptured(ImageData imageData) throws Exception {
        Intrinsics.checkNotNullParameter(imageData, "image");
        try {
            try {
                // Assumes plane 0 holds the complete JPEG stream.
                ByteBuffer byteBuffer = imageData.getPlanes()[0].getBuffer();
                byte[] jpegBytes = new byte[byteBuffer.remaining()];
                byteBuffer.get(jpegBytes);
                Bitmap bitmapDecodeByteArray = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length);
                if (bitmapDecodeByteArray == null) {
                    this.resultCallback.deliver(Boolean.FALSE);
                    return;
                }
                Matrix matrix = new Matrix();
                // Bakes the rotation into the pixels, so the saved JPEG is upright without relying
                // on an EXIF orientation tag.
                matrix.postRotate(imageData.getImageInfo().getRotationDegrees());
                Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmapDecodeByteArray, 0, 0, bitmapDecodeByteArray.getWidth(), bitmapDecodeByteArray.getHeight(), matrix, true);
                Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
                // A fresh ARGB_8888 bitmap is mutable, which the later setPixels needs.
                Bitmap bitmapCreateBitmap2 = Bitmap.createBitmap(bitmapCreateBitmap.getWidth(), bitmapCreateBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap2, "createBitmap(...)");
                // Flag 2 is Paint.FILTER_BITMAP_FLAG, which smooths the draw.
                Paint paint = new Paint(2);
                float[] matrixValues = this.colorMatrix;
                if (matrixValues != null) {
                    paint.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(matrixValues)));
                }
                new Canvas(bitmapCreateBitmap2).drawBitmap(bitmapCreateBitmap, 0.0f, 0.0f, paint);
                float f = this.vignette;
                PaletteResult paletteResult = this.filterParams;
                // The pixel pass copies the whole image into an int array. At 4000x3000 that is
                // 12,000,000 ints, about 48 MB.
                if (f > 0.01f || (paletteResult != null && paletteResult.highlightSoftening > 0.0f)) {
                    int width = bitmapCreateBitmap2.getWidth();
                    int height = bitmapCreateBitmap2.getHeight();
                    int pixelCount = width * height;
                    int[] pixels = new int[pixelCount];
                    bitmapCreateBitmap2.getPixels(pixels, 0, width, 0, 0, width, height);
                    float softening = paletteResult != null ? paletteResult.highlightSoftening : 0.0f;
                    if (softening > 0.0f) {
                        for (int index = 0; index < pixelCount; index++) {
                            int pixel = pixels[index];
                            // Channels are normalized to 0..1, e.g. 255 -> 1.0. The results are
                            // clamped back to 0..255 below.
                            float fSoftenHighlights = ImageUtils.softenHighlights(((pixel >> 16) & 255) / 255.0f, softening);
                            float fSoftenHighlights2 = ImageUtils.softenHighlights(((pixel >> 8) & 255) / 255.0f, softening);
                            float fSoftenHighlights3 = ImageUtils.softenHighlights((pixel & 255) / 255.0f, softening);
                            // susun ulang ARGB dengan alfa penuh
                            pixels[index] = (MathUtils.coerceIn((int) (fSoftenHighlights * 255.0f), 0, 255) << 16) | (-16777216) | (MathUtils.coerceIn((int) (fSoftenHighlights2 * 255.0f), 0, 255) << 8) | MathUtils.coerceIn((int) (fSoftenHighlights3 * 255.0f), 0, 255);
                        }
                    }
                    // Runs whenever this block is entered, even if only softening triggered it,
                    // with the vignette value as its strength.
                    ImageUtils.sharpenPixels(pixels, width, height, f);
                    bitmapCreateBitmap2.setPixels(pixels, 0, width, 0, 0, width, height);
                }
                WatermarkRequest watermarkRequest = this.watermark;
                // The EXIF summary comes from the original capture bytes, because the re-encoded
                // JPEG below carries no EXIF.
                Bitmap bitmapDecorateBitmap = watermarkRequest != null ? MediaUtils.INSTANCE.decorateBitmap(bitmapCreateBitmap2, watermarkRequest, MediaUtils.readExifSummary(jpegBytes)) : bitmapCreateBitmap2;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                bitmapDecorateBitmap.compress(Bitmap.CompressFormat.JPEG, 95, byteArrayOutputStream);
                // Only the watermarked copy is recycled here. The base bitmap is left to the
                // garbage collector.
                if (bitmapDecorateBitmap != bitmapCreateBitmap2) {
                    bitmapDecorateBitmap.recycle();
                }
                Context context = this.context;
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
                Logger2.saveJpeg(context, byteArray);
                this.resultCallback.deliver(Boolean.TRUE);
            } catch (Throwable error) {
                Log.e("RCam", "filter gagal", error);
                this.resultCallback.deliver(Boolean.FALSE);
            }
        } finally {
            imageData.close();
        }
    }

    /**
     * Capture failures are reported as false. There is no image to close.
     */
    @Override
    public final void onCaptureError(CaptureException cameraCaptureException) {
        Log.e("RCam", "capture gagal", cameraCaptureException);
        this.resultCallback.deliver(Boolean.FALSE);
    }
}
