// Stand-in for the camera sensor: it sees the image file named by the system property rcam.camera.scene, or else a test pattern.
package b0;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;

import java.io.ByteArrayOutputStream;

/**
 * Unlike a real sensor, every frame is cut from one still scene, so captures show no motion or
 * noise; the scene is decoded once and reused until the property names another path.
 */
public final class CameraSensor {
    public static final String SCENE_PROPERTY = "rcam.camera.scene";
    private static String loadedPath;
    private static Bitmap loaded;

    private CameraSensor() {
    }

    // The full scene: the named image file when it decodes, else a generated pattern of colour bars, a grey ramp and a grid.
    public static synchronized Bitmap scene() {
        String path = System.getProperty(SCENE_PROPERTY);
        if (loaded != null && (path == null ? loadedPath == null : path.equals(loadedPath))) {
            return loaded;
        }
        Bitmap bitmap = path != null ? BitmapFactory.decodeFile(path) : null;
        loaded = bitmap != null ? bitmap : testPattern(1600, 1200);
        loadedPath = path;
        return loaded;
    }

    static Bitmap testPattern(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int[] bars = {Color.WHITE, Color.YELLOW, Color.CYAN, Color.GREEN, Color.MAGENTA, Color.RED, Color.BLUE, Color.BLACK};
        Paint paint = new Paint();
        int barHeight = height * 2 / 3;
        for (int i = 0; i < bars.length; i++) {
            paint.setColor(bars[i]);
            canvas.drawRect(i * width / (float) bars.length, 0, (i + 1) * width / (float) bars.length, barHeight, paint);
        }
        for (int x = 0; x < width; x++) {
            int grey = x * 255 / (width - 1);
            paint.setColor(Color.rgb(grey, grey, grey));
            canvas.drawRect(x, barHeight, x + 1, height, paint);
        }
        paint.setColor(Color.argb(160, 0, 0, 0));
        paint.setStrokeWidth(2);
        for (int x = 0; x <= width; x += width / 8) {
            canvas.drawLine(x, 0, x, height, paint);
        }
        for (int y = 0; y <= height; y += height / 6) {
            canvas.drawLine(0, y, width, y, paint);
        }
        paint.setColor(Color.rgb(240, 200, 170));
        canvas.drawCircle(width / 2f, barHeight / 2f, height / 8f, paint);
        return bitmap;
    }

    // What the sensor delivers at this size: the scene centre-cropped to the aspect and to the zoom, then exposed by ev stops and scaled per channel by the white-balance gains.
    public static Bitmap capture(int width, int height, float zoomRatio, float ev, float[] rgbGains) {
        Bitmap scene = scene();
        float aspect = width / (float) height;
        int cropW = scene.getWidth();
        int cropH = Math.round(cropW / aspect);
        if (cropH > scene.getHeight()) {
            cropH = scene.getHeight();
            cropW = Math.round(cropH * aspect);
        }
        float zoom = Math.max(1f, zoomRatio);
        cropW = Math.max(1, Math.round(cropW / zoom));
        cropH = Math.max(1, Math.round(cropH / zoom));
        int left = (scene.getWidth() - cropW) / 2;
        int top = (scene.getHeight() - cropH) / 2;
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // Exposure is a plain linear gain that clips at white: ev 1 doubles each channel, so a
        // pixel value of 200 saturates at 255.
        float gain = (float) Math.pow(2, ev);
        float r = gain * (rgbGains != null ? rgbGains[0] : 1f);
        float g = gain * (rgbGains != null ? rgbGains[1] : 1f);
        float b = gain * (rgbGains != null ? rgbGains[2] : 1f);
        if (r != 1f || g != 1f || b != 1f) {
            paint.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(new float[]{
                    r, 0, 0, 0, 0, 0, g, 0, 0, 0, 0, 0, b, 0, 0, 0, 0, 0, 1, 0})));
        }
        new Canvas(out).drawBitmap(scene, new Rect(left, top, left + cropW, top + cropH), new Rect(0, 0, width, height), paint);
        return out;
    }

    public static byte[] jpeg(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, Math.max(1, Math.min(100, quality)), out);
        return out.toByteArray();
    }
}
