/*
 * Tests the gallery, the viewer and batch GPS removal on the camera screen, against MediaStore.
 * Three JPEGs carrying camera, date and GPS EXIF and one video row are inserted with different
 * DATE_ADDED values. The test opens the grid, pages the viewer and reads Info. It then fires the
 * open and share intents, marks a favourite, deletes one item with confirmation and strips GPS
 * from the selected photos. Names, intents, MediaStore rows and EXIF are checked after each step.
 */
package com.elvavex.rcam.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import com.elvavex.rcam.CameraScreenTestBase;
import com.elvavex.rcam.data.GalleryItem;
import com.elvavex.rcam.data.GalleryRepository;
import content.ContentHost;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest extends CameraScreenTestBase {
    /** A JPEG named name in MediaStore, taken by "RCamTest" at a place in Jakarta. */
    private Uri jpeg(String name, long date, int color) throws Exception {
        // The bitmap goes to a temp file first because ExifInterface saves attributes in place on
        // a file path; the bytes with EXIF are then inserted.
        File file = File.createTempFile("exif", ".jpg");
        Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_MODEL, "RCamTest");
        exif.setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, "2026:12:16 10:20:30");
        // Degrees, minutes and seconds as rationals: 6°12' south and 106°48' east.
        exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, "6/1,12/1,0/1");
        exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "S");
        exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, "106/1,48/1,0/1");
        exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "E");
        exif.saveAttributes();
        // Returns the new MediaStore Uri so that it can be compared with the data of the intents.
        return galleryJpeg(name, date, Files.readAllBytes(file.toPath()));
    }

    private void settle() throws Exception {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (GalleryItem item : GalleryRepository.INSTANCE.load(activity)) names.add(item.getName());
        return names;
    }

    private boolean hasGps(Uri uri) throws Exception {
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            // getLatLong fills the array and returns true only when a readable GPS position is
            // present.
            return new ExifInterface(in).getLatLong(new float[2]);
        }
    }

    @Test
    public void listOpenInfoShareFavouriteDeleteThenStripGpsFromAll() throws Exception {
        jpeg("RCam_old.jpg", 1000, Color.RED);
        Uri newest = jpeg("RCam_new.jpg", 2000, Color.BLUE);
        jpeg("IMG_other_app.jpg", 3000, Color.GREEN);
        ContentValues clip = new ContentValues();
        clip.put(MediaStore.MediaColumns.DISPLAY_NAME, "RCam_clip.mp4");
        clip.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        // DATE_ADDED 1500 lies between the two RCam photos, so the clip falls between them in the
        // newest-first grid.
        clip.put(MediaStore.MediaColumns.DATE_ADDED, 1500);
        activity.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, clip);
        ContentHost.click(activity, "Galeri");
        settle();
        String grid = screen();
        // Newest first: RCam_new (2000), the clip (1500), RCam_old (1000); the IMG_ photo, though
        // newest at 3000, is not listed.
        assertTrue(grid, grid.indexOf("RCam_new.jpg") < grid.indexOf("RCam_clip.mp4") && grid.indexOf("RCam_clip.mp4") < grid.indexOf("RCam_old.jpg"));
        assertFalse(grid, grid.contains("IMG_other_app"));

        ContentHost.click(activity, "RCam_new.jpg");
        settle();
        // The pager turns to the clip and back.
        ContentHost.setValue(activity, "RCam_new.jpg", 1);
        assertTrue(screen(), screen().contains("2/3 · RCam_clip.mp4"));
        ContentHost.setValue(activity, "RCam_clip.mp4", 0);
        settle();
        ContentHost.click(activity, "Info");
        settle();
        // The EXIF written in jpeg() shows up here: the model, the original date with the app's
        // own month name, and the presence of a location.
        assertTrue(screen(), screen().contains("Kamera: RCamTest") && screen().contains("Diambil: 16 Des 2026 10:20")
                && screen().contains("GPS: ada lokasi") && screen().contains("ISO 0 · - · f/"));

        ContentHost.click(activity, "Buka");
        Intent view = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(newest, view.getData());
        ContentHost.click(activity, "Bagikan");
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(newest, send.getParcelableExtra(Intent.EXTRA_STREAM));

        ContentHost.click(activity, "Favorit");
        // is_favorite is read straight from MediaStore to show that the tap changed the stored
        // row, not only the screen.
        try (Cursor c = activity.getContentResolver().query(newest, new String[] {"is_favorite"}, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(1, c.getInt(0));
        }

        ContentHost.click(activity, "Hapus");
        // The first tap only asks for confirmation; all three items remain until Yakin hapus? is
        // pressed.
        assertEquals(3, names().size());
        ContentHost.click(activity, "Yakin hapus?");
        settle();
        // RCam_new is gone, and the other two stay newest first.
        assertEquals(List.of("RCam_clip.mp4", "RCam_old.jpg"), names());

        ContentHost.click(activity, "Pilih");
        ContentHost.click(activity, "Pilih semua foto");
        // Only photos are chosen: the clip stays out.
        assertTrue(screen(), screen().contains("1 dipilih"));
        ContentHost.click(activity, "Hapus GPS");
        settle();
        assertTrue(screen(), screen().contains("Selesai: 1/1 berkas"));
        List<GalleryItem> items = GalleryRepository.INSTANCE.load(activity);
        // The GPS-free copy is saved as a new item and sorts first; RCam_old, now third, keeps its
        // location.
        assertTrue(items.get(0).getName(), items.get(0).getName().startsWith("RCam_nogps_"));
        assertFalse(hasGps(items.get(0).getUri()));
        assertTrue(hasGps(items.get(2).getUri()));
    }
}
