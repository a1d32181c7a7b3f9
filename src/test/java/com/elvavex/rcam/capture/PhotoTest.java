package com.elvavex.rcam.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import com.elvavex.rcam.data.GalleryItem;
import java.util.List;
import content.ContentHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Taking a photo. */
@RunWith(RobolectricTestRunner.class)
public class PhotoTest extends SceneTestBase {
    @Test
    public void shutterSavesAPhotoThatTheThumbnailShows() throws Exception {
        GalleryItem shot = shoot();

        assertTrue(shot.getName(), shot.getName().matches("RCam_\\d{8}_\\d{6}_\\d{3}\\.jpg"));
        Bitmap photo = decode(shot);
        assertTrue(photo.getWidth() > photo.getHeight());
        assertEquals(shot.getUri(), vm().getLastPhotoUri());
        assertFalse(vm().getBusy());
        // The gallery button shows the shot's thumbnail (loaded in the background), and the shutter is ready again.
        runUntil(() -> screen().matches("(?s).*desc=\"Galeri\"[^\n]*\n *Image image=bitmap.*"));
        String screen = screen();
        assertTrue(screen, screen.matches("(?s).*desc=\"Galeri\"[^\n]*\n *Image image=bitmap.*"));
        assertTrue(screen, screen.contains("desc=\"Jepret\" clickable"));

        // A second shot while "saved" still shows (the looper's clock stands still), saved in the same second as the
        // first (date_added has whole seconds; the first is dated to the second in which the second shot starts): the
        // thumbnail moves on to the second.
        assertEquals(Boolean.TRUE, vm().getLastSaved());
        while (System.currentTimeMillis() % 1000 > 20) Thread.sleep(1);
        ContentValues dated = new ContentValues();
        dated.put("date_added", System.currentTimeMillis() / 1000);
        activity.getContentResolver().update(shot.getUri(), dated, null, null);
        ContentHost.click(activity, "Jepret");
        for (int i = 0; i < 300 && (photos().size() < 2 || vm().getBusy()); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        List<GalleryItem> photos = photos();
        assertEquals("both in one second", photos.get(0).getDateSeconds(), photos.get(1).getDateSeconds());
        photos.remove(shot.getUri().equals(photos.get(0).getUri()) ? 0 : 1);
        assertEquals(photos.get(0).getUri(), vm().getLastPhotoUri());
    }

    @Test
    public void eachWatermarkStyleMarksThePhoto() throws Exception {
        Bitmap plain = decode(shoot());
        vm().toggleWatermark();
        for (int style = 0; style < 4; style++) {
            vm().chooseWatermarkStyle(style);
            Bitmap marked = decode(shoot());
            if (style == 0 || style == 3) {
                // The frame and the polaroid put a border around the photo.
                assertTrue("style " + style, marked.getWidth() > plain.getWidth() && marked.getHeight() > plain.getHeight());
            } else {
                // The lines are drawn over the lower part of the photo.
                assertEquals(plain.getWidth(), marked.getWidth());
                int h = plain.getHeight();
                assertTrue("style " + style, difference(plain, marked, h * 3 / 4, h) > 1);
            }
        }
    }

    @Test
    public void warmthAndSharpnessReachTheSavedPhoto() throws Exception {
        Bitmap plain = decode(shoot());
        vm().cycleWarmth();
        Bitmap warm = decode(shoot());
        assertTrue(redOverBlue(warm) > redOverBlue(plain) + 5);

        vm().cycleWarmth();
        vm().cycleWarmth();
        vm().cycleWarmth();
        vm().cycleSharpness();
        vm().cycleSharpness();
        Bitmap sharp = decode(shoot());
        vm().cycleSharpness();
        Bitmap soft = decode(shoot());
        assertTrue(edges(sharp) > edges(soft) * 1.05);
    }

    /** The colour look picked on the manual panel reaches the saved photo. */
    @Test
    public void monoLookTurnsTheSavedPhotoGrey() throws Exception {
        ContentHost.click(activity, "Mono");
        assertEquals(0, redOverBlue(decode(shoot())), 1);
        // The scene is grey-blue: its colour comes back.
        ContentHost.click(activity, "Asli");
        assertTrue(redOverBlue(decode(shoot())) < -5);
    }

    /** Mean red minus mean blue over the photo's middle row. */
    private static double redOverBlue(Bitmap b) {
        double sum = 0;
        for (int x = 0; x < b.getWidth(); x++) {
            int p = b.getPixel(x, b.getHeight() / 2);
            sum += android.graphics.Color.red(p) - android.graphics.Color.blue(p);
        }
        return sum / b.getWidth();
    }

    /** The green step summed along the middle row: larger where the bars' edges are steeper. */
    private static long edges(Bitmap b) {
        long sum = 0;
        for (int x = 1; x < b.getWidth(); x++) {
            sum += Math.abs(android.graphics.Color.green(b.getPixel(x, b.getHeight() / 2)) - android.graphics.Color.green(b.getPixel(x - 1, b.getHeight() / 2)));
        }
        return sum;
    }

    @Test
    public void volumeKeyShootsOnlyWithTheVolumeShutterSetting() throws Exception {
        // The setting is on by default: the key shoots and keeps the volume as it is.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        runUntil(() -> !photos().isEmpty());
        assertEquals(1, photos().size());

        vm().toggleVolumeShutter();
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        assertEquals(1, vm().getShutterRequest());
    }

    @Test
    public void flashButtonCyclesTheCapturesFlashMode() throws Exception {
        // The labels cycle off, auto, on; ImageCapture's modes are OFF 2, AUTO 0, ON 1, and the still request's AE modes
        // ON_AUTO_FLASH 2, ON_ALWAYS_FLASH 3, ON 1.
        assertEquals(2, vm().getBinding().recorder.v);
        String[] labels = {"Kilat mati", "Kilat otomatis", "Kilat nyala"};
        int[] modes = {0, 1, 2};
        int[] aeModes = {2, 3, 1};
        for (int i = 0; i < 3; i++) {
            ContentHost.click(activity, labels[i]);
            int mode = modes[i];
            runUntil(() -> vm().getBinding().recorder.v == mode);
            assertEquals(mode, vm().getBinding().recorder.v);
            shoot();
            assertEquals(aeModes[i], x.Camera2CameraControl.getLastStillRequest().get(android.hardware.camera2.CaptureRequest.CONTROL_AE_MODE));
        }
    }
}
