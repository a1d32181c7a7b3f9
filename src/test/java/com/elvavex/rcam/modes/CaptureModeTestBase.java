package com.elvavex.rcam.modes;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import com.elvavex.rcam.CameraScreenTestBase;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowLooper;

/** The camera screen, with helpers to show the sensor made scenes and to read what was saved. */
public abstract class CaptureModeTestBase extends CameraScreenTestBase {
    /** Points the camera's sensor at this image, written to a temp file. */
    protected static void showScene(Bitmap scene) {
        showScene(sceneFile(scene));
    }

    protected static void showScene(String path) {
        System.setProperty("rcam.camera.scene", path);
    }

    protected static String sceneFile(Bitmap scene) {
        try {
            File file = File.createTempFile("scene", ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                scene.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return file.getPath();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs the main looper (its clock too) while background work goes on, each step calling step, until done or 60 s. */
    protected void runUntil(BooleanSupplier done, Runnable step) throws InterruptedException {
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            if (step != null) step.run();
        }
        ShadowLooper.idleMainLooper();
    }

    /** The saved items of a MediaStore collection whose names start with prefix. */
    protected List<Uri> saved(Uri collection, String prefix) {
        List<Uri> uris = new ArrayList<>();
        try (Cursor c = activity.getContentResolver().query(collection, new String[] {"_id"}, "_display_name LIKE ?",
                new String[] {prefix + "%"}, "_id")) {
            while (c != null && c.moveToNext()) uris.add(Uri.withAppendedPath(collection, c.getString(0)));
        }
        return uris;
    }

    protected List<Uri> savedImages(String prefix) {
        return saved(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, prefix);
    }

    protected Bitmap decode(Uri uri) throws Exception {
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
