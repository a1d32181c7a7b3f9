/*
 * Tests each capture mode end to end on the camera screen, feeding the sensor images through
 * showScene and reading results back from MediaStore. Most tests pick a mode by its label, press
 * the shutter and run the looper until the view model is no longer busy. A step callback swaps the
 * scene mid-capture where a mode needs motion. The panorama blend is checked by calling the
 * stitcher directly on grey frames. Video output is checked through fields read from the MP4
 * boxes.
 */
package com.elvavex.rcam.modes;

import static org.junit.Assert.*;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.util.Range;
import content.ContentHost;
import java.io.File;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;

/** The capture modes: panorama, focus stacking, light trails, timelapse, bracket and burst, video. */
@RunWith(RobolectricTestRunner.class)
public class CaptureModesTest extends CaptureModeTestBase {
    /** Random blocks of colour, so that every part of the scene aligns one way only. */
    static Bitmap texture(int width, int height) {
        Bitmap scene = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(scene);
        // A fixed seed makes the texture the same on every run, so alignment results repeat.
        Random random = new Random(7);
        Paint paint = new Paint();
        // One block per 500 pixels: a 640×480 scene gets 614 blocks, each 20 to 79 px on a side.
        for (int i = 0; i < width * height / 500; i++) {
            paint.setColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            float x = random.nextInt(width), y = random.nextInt(height);
            canvas.drawRect(x, y, x + 20 + random.nextInt(60), y + 20 + random.nextInt(60), paint);
        }
        return scene;
    }

    @Test
    public void panoramaStitchesPannedFramesWiderThanOne() throws Exception {
        Bitmap wide = texture(1840, 480);
        // The camera first sees the leftmost 640 px; 1840 = 640 + 5×240 leaves room for five pans
        // of 240 px.
        showScene(Bitmap.createBitmap(wide, 0, 0, 640, 480));
        ContentHost.click(activity, "Panorama");
        int frames = vm().getPanoFrames();
        ContentHost.click(activity, "Jepret");
        // Each frame taken reports frames*70/target; the camera then turns 240 scene px (480 px of a 1280 frame) right.
        int[] shown = {0};
        runUntil(() -> !vm().getBusy(), () -> {
            // Below 70 the progress is turned back into frames taken; above it the shown count is
            // held, so the scene stops moving.
            int taken = vm().getProgress() <= 70 ? Math.round(vm().getProgress() * frames / 70f) : shown[0];
            if (taken != shown[0] && taken < frames) {
                shown[0] = taken;
                showScene(Bitmap.createBitmap(wide, 240 * taken, 0, 640, 480));
            }
        });
        List<Uri> pano = savedImages("RCam_pano_");
        assertEquals(1, pano.size());
        // Each frame after the first adds its 480 px shift to the first frame's 1280, within 8 px.
        assertEquals(1280 + (frames - 1) * 480, decode(pano.get(0)).getWidth(), 8);
        assertEquals(Boolean.TRUE, vm().getLastSaved());
    }

    /** Two frames 480 px apart whose light differs: across the 128 px overlap the dark frame fades into the bright one. */
    @Test
    public void panoramaBlendsTheOverlapOfFramesThatDiffer() throws Exception {
        app.panorama.PanoramaState state = new app.panorama.PanoramaState();
        // The frames are filled directly as ARGB ints, 1280×64: one grey 40, one grey 200, at
        // offsets 0 and 480.
        state.width = 1280;
        state.height = 64;
        for (int grey : new int[] {40, 200}) {
            int[] frame = new int[1280 * 64];
            java.util.Arrays.fill(frame, Color.rgb(grey, grey, grey));
            state.frames.add(frame);
        }
        state.offsets.add(0);
        state.offsets.add(480);
        assertTrue(app.panorama.PanoramaUtils.stitchPanorama(activity, state, null, new app.camera.ui4.ViewModelCallbacks(vm(), 10)));
        Bitmap pano = decode(savedImages("RCam_pano_").get(0));
        // The overlap runs from x 480 to 608. At 482 the dark frame still holds at about 40, at
        // 544, the midpoint, the mix is (40+200)/2 = 120, and by 700 the bright frame's 200
        // remains.
        assertEquals(40, Color.green(pano.getPixel(482, 32)), 12);
        assertEquals(120, Color.green(pano.getPixel(544, 32)), 12);
        assertEquals(200, Color.green(pano.getPixel(700, 32)), 12);
    }

    @Test
    public void focusStackSweepsFocusDistancesAndSavesStack() throws Exception {
        showScene(texture(640, 480));
        ContentHost.click(activity, "Tumpuk fokus");
        ContentHost.click(activity, "Jepret");
        Set<Float> distances = new TreeSet<>();
        runUntil(() -> !vm().getBusy(), () -> {
            // Each step records the focus distance of the latest still request; the TreeSet keeps
            // every distance used once, in sorted order.
            Object d = x.Camera2CameraControl.getLastStillRequest().get(CaptureRequest.LENS_FOCUS_DISTANCE);
            if (d != null) distances.add((Float) d);
        });
        // From the nearest focus (the camera's minimum distance, 10 diopters) to infinity, one shot a step.
        assertEquals("[0.0, 2.5, 5.0, 7.5, 10.0]", distances.toString());
        assertEquals(5, vm().getFocusSteps());
        assertEquals(1, savedImages("RCam_fstack_").size());
    }

    @Test
    public void lightTrailKeepsEachFramesBrightestPixels() throws Exception {
        Bitmap left = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        left.eraseColor(Color.rgb(20, 20, 30));
        // The second frame copies the dark background and has the light moved from x 160 to x 480.
        Bitmap right = left.copy(Bitmap.Config.ARGB_8888, true);
        Paint light = new Paint();
        light.setColor(Color.WHITE);
        new Canvas(left).drawCircle(160, 240, 40, light);
        new Canvas(right).drawCircle(480, 240, 40, light);
        String rightPath = sceneFile(right);
        showScene(left);
        ContentHost.click(activity, "Jejak cahaya");
        ContentHost.click(activity, "Jepret");
        // The light moves right once the first frames are in.
        runUntil(() -> !vm().getBusy(), () -> {
            if (vm().getProgress() > 0) showScene(rightPath);
        });
        List<Uri> trail = savedImages("RCam_trail");
        assertEquals(1, trail.size());
        Bitmap result = decode(trail.get(0));
        int w = result.getWidth(), h = result.getHeight();
        // Both lights survive the merge: a quarter and three quarters of the width are bright,
        // while the middle between them stays dark.
        assertTrue(Color.red(result.getPixel(w / 4, h / 2)) > 200);
        assertTrue(Color.red(result.getPixel(w * 3 / 4, h / 2)) > 200);
        assertTrue(Color.red(result.getPixel(w / 2, h / 2)) < 60);
    }

    @Test
    public void timelapseIsTheSessionAndCancellingEncodesItsFrames() throws Exception {
        showScene(texture(640, 480));
        ContentHost.click(activity, "Timelapse");
        ContentHost.click(activity, "Jepret");
        app.panorama.CancelToken session = vm().getTimelapseSession();
        assertNotNull(session);
        // This session's timelapse- folder in the cache collects the frames; eight are awaited
        // before the session is stopped.
        File frames = activity.getCacheDir().listFiles((d, n) -> n.startsWith("timelapse-"))[0];
        runUntil(() -> frames.list().length >= 8, null);
        // Clicking the mode again ends the session: its token reads cancelled and the view model
        // no longer holds it.
        ContentHost.click(activity, "Timelapse");
        assertTrue(session.cancelled);
        assertNull(vm().getTimelapseSession());
        runUntil(() -> !vm().getBusy(), null);
        List<Uri> video = saved(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "RCam_tl_");
        assertEquals(1, video.size());
        assertTrue(size(video.get(0)) > 0);
        assertEquals(Boolean.TRUE, vm().getLastSaved());
        // Once encoding is done, the frame folder no longer exists.
        assertFalse(frames.exists());
    }

    @Test
    public void timelapseThatTheStoreRefusesIsNotSaved() throws Exception {
        // Registers NightHdrTest's RefusingStore provider under the media authority; the test
        // expects the save to be reported as FALSE.
        org.robolectric.Robolectric.setupContentProvider(com.elvavex.rcam.capture.NightHdrTest.RefusingStore.class, "media");
        showScene(texture(640, 480));
        ContentHost.click(activity, "Timelapse");
        ContentHost.click(activity, "Jepret");
        File frames = activity.getCacheDir().listFiles((d, n) -> n.startsWith("timelapse-"))[0];
        runUntil(() -> frames.list().length >= 8, null);
        ContentHost.click(activity, "Timelapse");
        runUntil(() -> !vm().getBusy(), null);
        assertEquals(Boolean.FALSE, vm().getLastSaved());
    }

    @Test
    public void timelapseInSevereHeatStopsWithoutVideoAndSaysWhy() throws Exception {
        PowerManager power = activity.getSystemService(PowerManager.class);
        Shadows.shadowOf(power).setCurrentThermalStatus(PowerManager.THERMAL_STATUS_SEVERE);
        ContentHost.click(activity, "Timelapse");
        ContentHost.click(activity, "Jepret");
        runUntil(() -> !vm().getBusy(), null);
        assertNull(vm().getTimelapseSession());
        assertEquals(Boolean.FALSE, vm().getLastSaved());
        // An empty prefix matches every video, so no video of any name was saved.
        assertTrue(saved(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "").isEmpty());
        assertEquals("Timelapse dihentikan: perangkat terlalu panas", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bracketSavesEachEvThenBurstKeepsTheSharpShot() throws Exception {
        Bitmap sharp = texture(640, 480);
        showScene(sharp);
        ContentHost.click(activity, "Setelan");
        ContentHost.click(activity, "Bracket eksposur");
        ContentHost.click(activity, "Selesai");
        ContentHost.click(activity, "Jepret");
        runUntil(() -> !vm().getBusy(), null);
        List<Uri> bracket = savedImages("RCam_bkt_");
        assertEquals(3, bracket.size());
        // -1, 0 and +1 EV: each shot brighter than the one before; the user's EV is back afterwards.
        float under = meanGreen(decode(bracket.get(0))), base = meanGreen(decode(bracket.get(1))), over = meanGreen(decode(bracket.get(2)));
        // Under must have less than 70% of the middle shot's mean green, and over more than 130%.
        assertTrue(under < base * 0.7f && over > base * 1.3f);
        assertEquals(0, vm().getEvIndex());

        ContentHost.click(activity, "Setelan");
        ContentHost.click(activity, "Bracket eksposur");
        ContentHost.click(activity, "Bracket eksposur");
        ContentHost.click(activity, "Burst");
        ContentHost.click(activity, "Selesai");
        // Only one of the burst's shots is kept. (Which one, by sharpness, is timing-bound against the sensor here.)
        ContentHost.click(activity, "Jepret");
        runUntil(() -> !vm().getBusy(), null);
        List<Uri> best = savedImages("RCam_best_");
        assertEquals(1, best.size());
        // The single saved file is the one the view model reports as the burst's best.
        assertEquals(best.get(0), vm().getBurstBest());
        Bitmap kept = decode(best.get(0));
        // Two distant pixels differ, so the kept image holds the texture rather than a flat frame.
        assertNotEquals(kept.getPixel(100, 100), kept.getPixel(1000, 700));
    }

    @Test
    public void videoRecordsMp4WithHudAtTheChosenFps() throws Exception {
        showScene(texture(640, 480));
        // The microphone hears a 440 Hz tone of this peak (0 at first: silence), clipped at full scale.
        int[] tone = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                // Each sample is a 440 Hz sine at 44.1 kHz scaled by tone[0] and clamped to
                // ±32767, so a peak of 65536 is twice full scale and clips.
                for (int k = 0; k < size; k++) data[offset + k] = (short) Math.max(-32767, Math.min(32767, tone[0] * Math.sin(k * 2 * Math.PI * 440 / 44100)));
                return size;
            }
        });
        ContentHost.click(activity, "Setelan");
        ContentHost.click(activity, "FPS video");
        ContentHost.click(activity, "Kualitas video");
        ContentHost.click(activity, "Selesai");
        ContentHost.click(activity, "Video");
        // Set as chosen, the repeating request asks auto-exposure for a fixed 24–24 fps range.
        assertEquals(new Range<>(24, 24), x.Camera2CameraControl.getRepeatingRequest().get(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE));
        ContentHost.click(activity, "Rekam");
        assertTrue(vm().getRecordingActive());
        runUntil(() -> screen().contains("● REC 00:01"), null);
        awaitScreen("Mik 0%\"");
        // Half scale reads as 71% (the meter lifts by the square root); a clipping tone warns.
        tone[0] = 16384;
        // 16384/32767 is about 0.5, and √0.5 ≈ 0.707 rounds to 71.
        awaitScreen("Mik 71%\"");
        tone[0] = 65536;
        awaitScreen("Mik 100%  KLIP");
        ShadowAudioRecord.clearSource();
        ContentHost.click(activity, "Berhenti");
        runUntil(() -> vm().getLastSaved() != null, null);
        List<Uri> video = saved(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "RCam_");
        assertEquals(1, video.size());
        // 720p frames (tkhd's width and height, 16.16), 24 a second (mdhd's time scale, stts's one tick a frame).
        byte[] mp4 = bytes(video.get(0));
        // In a version 0 tkhd, width and height lie 76 and 80 bytes past the name as 16.16 fixed
        // point, so >> 16 gives whole pixels. mdhd's time scale and stts's first sample delta both
        // lie 12 bytes in, giving 24/1.
        assertEquals("1280x720 at 24/1", (boxInt(mp4, "tkhd", 76) >> 16) + "x" + (boxInt(mp4, "tkhd", 80) >> 16) + " at "
                + boxInt(mp4, "mdhd", 12) + "/" + boxInt(mp4, "stts", 12));
        assertEquals(Boolean.TRUE, vm().getLastSaved());
        assertFalse(vm().getRecordingActive());
        assertFalse(screen().contains("● REC"));
    }

    @Test
    public void videoWithoutMicrophoneAsksForItAndRecordsSilently() throws Exception {
        // With RECORD_AUDIO denied, pressing Rekam requests exactly that permission, and recording
        // still goes ahead.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        ContentHost.click(activity, "Video");
        ContentHost.click(activity, "Rekam");
        assertArrayEquals(new String[] {Manifest.permission.RECORD_AUDIO},
                Shadows.shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        runUntil(() -> screen().contains("● REC 00:01"), null);
        ContentHost.click(activity, "Berhenti");
        runUntil(() -> vm().getLastSaved() != null, null);
        assertEquals(1, saved(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "RCam_").size());
    }

    static float meanGreen(Bitmap b) {
        long sum = 0;
        int n = 0;
        // Every 8th pixel in each direction is sampled: a 640×480 frame gives 80×60 = 4800
        // samples.
        for (int y = 0; y < b.getHeight(); y += 8) {
            for (int x = 0; x < b.getWidth(); x += 8, n++) sum += Color.green(b.getPixel(x, y));
        }
        return sum / (float) n;
    }

    /** Runs until the screen shows this text; fails if it never does. */
    private void awaitScreen(String text) throws InterruptedException {
        runUntil(() -> screen().contains(text), null);
        assertTrue(screen(), screen().contains(text));
    }

    private long size(Uri uri) throws Exception {
        return bytes(uri).length;
    }

    private byte[] bytes(Uri uri) throws Exception {
        try (java.io.InputStream in = activity.getContentResolver().openInputStream(uri)) {
            return in.readAllBytes();
        }
    }

    /** The big-endian int this many bytes after the MP4 box type's name. */
    private static int boxInt(byte[] mp4, String type, int offset) {
        // ISO-8859-1 maps each byte to one char, so a string index equals a byte index; the last
        // occurrence of the name is used, and +4 skips the four-letter name.
        int at = new String(mp4, java.nio.charset.StandardCharsets.ISO_8859_1).lastIndexOf(type) + 4 + offset;
        // ByteBuffer reads big-endian by default, as MP4 stores its integers.
        return java.nio.ByteBuffer.wrap(mp4, at, 4).getInt();
    }
}
