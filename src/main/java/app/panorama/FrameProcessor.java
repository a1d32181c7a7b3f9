package app.panorama;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import scene.ImageUtils;
import scene.PixelOps;

/**
 * Light trails: each frame is aligned into the frame stack as it arrives, and at the end the
 * frames are combined by keeping the brightest value of every pixel, so moving lights leave
 * trails while the scene stays as in one frame.
 */
public final class FrameProcessor {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private FrameProcessor() {
    }

    public static boolean processFrame(LruCache stack, byte[] jpeg) {
        return stack.addFrame(jpeg);
    }

    /** False when no frame arrived. The frame list is emptied once the composite is built. */
    public static boolean saveJpeg(Context context, LruCache stack, float[] colorMatrix, float sharpen, WatermarkRequest watermark) {
        ArrayList frames = (ArrayList) stack.map;
        if (frames == null || frames.isEmpty()) {
            return false;
        }
        int width = stack.maxSize;
        int height = stack.size;
        int[] out = ((int[]) frames.get(0)).clone();
        for (int i = 1; i < frames.size(); i++) {
            ImageUtils.blendLighten(width, height, 0, 0, out, (int[]) frames.get(i));
        }
        frames.clear();
        if (colorMatrix != null) {
            PixelOps.applyColorMatrix(out, colorMatrix);
        }
        ImageUtils.sharpenPixels(out, width, height, sharpen);
        Bitmap merged = Bitmap.createBitmap(out, width, height, Bitmap.Config.ARGB_8888);
        Bitmap decorated = watermark != null ? MediaUtils.INSTANCE.applyWatermark(merged, watermark, null) : merged;
        ByteArrayOutputStream jpegOut = new ByteArrayOutputStream();
        decorated.compress(Bitmap.CompressFormat.JPEG, 95, jpegOut);
        if (decorated != merged) {
            decorated.recycle();
        }
        merged.recycle();
        camera.Logger2.saveJpeg(context, jpegOut.toByteArray(), "RCam_trail_");
        return true;
    }
}
