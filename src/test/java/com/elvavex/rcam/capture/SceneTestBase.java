package com.elvavex.rcam.capture;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import com.elvavex.rcam.CameraScreenTestBase;
import java.io.File;
import java.io.FileOutputStream;
import android.graphics.BitmapFactory;
import com.elvavex.rcam.data.GalleryItem;
import com.elvavex.rcam.data.GalleryRepository;
import content.ContentHost;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.robolectric.shadows.ShadowLooper;

/** The camera screen with a made scene before it: grey-blue, with dark and white bars. */
public abstract class SceneTestBase extends CameraScreenTestBase {
    @Before
    @Override
    public void openCameraScreen() {
        Bitmap scene = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(scene);
        canvas.drawColor(Color.rgb(90, 120, 150));
        Paint paint = new Paint();
        for (int i = 0; i < 8; i++) {
            paint.setColor(i % 2 == 0 ? Color.WHITE : Color.rgb(30, 40, 20));
            canvas.drawRect(i * 40, 60, i * 40 + 30, 180, paint);
        }
        try {
            File file = File.createTempFile("scene", ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                scene.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            System.setProperty("rcam.camera.scene", file.getPath());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        super.openCameraScreen();
    }

    /** Runs the main looper, its clock 100 ms a step, while the background work goes on, until done or 30 s pass. */
    protected void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The app's photos in MediaStore (GalleryRepository's list, images only), newest first. */
    protected List<GalleryItem> photos() {
        List<GalleryItem> photos = new ArrayList<>();
        for (GalleryItem item : GalleryRepository.INSTANCE.load(activity)) {
            if (!item.isVideo()) {
                photos.add(item);
            }
        }
        return photos;
    }

    /** Presses the shutter and waits until a new photo is in MediaStore and the screen is no longer busy; returns it. */
    protected GalleryItem shoot() throws Exception {
        List<GalleryItem> before = photos();
        ContentHost.click(activity, "Jepret");
        runUntil(() -> photos().size() > before.size() && !vm().getBusy());
        List<GalleryItem> after = photos();
        after.removeAll(before);
        return after.get(0);
    }

    protected Bitmap decode(GalleryItem item) throws Exception {
        try (InputStream in = activity.getContentResolver().openInputStream(item.getUri())) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /** The mean absolute difference of two same-sized bitmaps per channel, over the rows from top to bottom. */
    protected static double difference(Bitmap a, Bitmap b, int top, int bottom) {
        long sum = 0;
        for (int y = top; y < bottom; y++) {
            for (int x = 0; x < a.getWidth(); x++) {
                int p = a.getPixel(x, y), q = b.getPixel(x, y);
                sum += Math.abs(Color.red(p) - Color.red(q)) + Math.abs(Color.green(p) - Color.green(q)) + Math.abs(Color.blue(p) - Color.blue(q));
            }
        }
        return sum / (3.0 * a.getWidth() * (bottom - top));
    }
}
