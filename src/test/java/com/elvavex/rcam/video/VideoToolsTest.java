package com.elvavex.rcam.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import com.elvavex.rcam.CameraScreenTestBase;
import content.ContentHost;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/** Job 20: stabilise a gallery video from its viewer. */
@RunWith(RobolectricTestRunner.class)
public class VideoToolsTest extends CameraScreenTestBase {
    /**
     * Info, motion analysis (and for "Tingkatkan" the tone curve) run on the clip; the render then ends with no
     * frame written, because ShadowMediaCodec gives no Image (getOutputImage/getInputImage are null), so the job's
     * error reaches the view model and the viewer, and no half-made video is left.
     */
    @Test
    public void stabiliseAndEnhanceFromTheViewer() throws Exception {
        shakyVideo("RCam_20260101_120000.mp4", 20);
        ContentHost.click(activity, "Galeri");
        await(() -> screen().contains("RCam_20260101_120000.mp4"));
        ContentHost.click(activity, "RCam_20260101_120000.mp4");
        for (String tool : new String[] {"Stabilkan", "Tingkatkan"}) {
            ContentHost.click(activity, tool);
            await(() -> !vm().getVideoProcessing());
            assertEquals("Penulisan video gagal", vm().getVideoError());
            assertTrue(screen().contains("Gagal: Penulisan video gagal"));
        }
        assertEquals(null, vm().getVideoResultUri());
        String[] temp = activity.getCacheDir().list((dir, name) -> name.startsWith("rcam-stab-"));
        assertEquals(0, temp.length);
        try (Cursor c = activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(1, c.getCount());
        }
    }

    /** A clip the retriever cannot read at all, then one whose metadata reads but no frame: each job ends in its note. */
    @Test
    public void unreadableClipsEndInTheirNotes() throws Exception {
        galleryVideo("RCam_20260101_110000.mp4");
        shakyVideo("RCam_20260101_100000.mp4", 0);
        ContentHost.click(activity, "Galeri");
        await(() -> screen().contains("RCam_20260101_100000.mp4"));
        ContentHost.click(activity, "RCam_20260101_110000.mp4");
        ContentHost.click(activity, "Stabilkan");
        await(() -> !vm().getVideoProcessing());
        assertTrue(screen().contains("Gagal: Video tidak bisa dibaca"));
        ContentHost.click(activity, "Kembali");
        ContentHost.click(activity, "RCam_20260101_100000.mp4");
        ContentHost.click(activity, "Stabilkan");
        await(() -> !vm().getVideoProcessing());
        assertTrue(screen().contains("Gagal: Analisis gerakan gagal (cuplikan tidak terbaca)"));
    }

    /** Runs the main looper (while the jobs work on their own threads) until done says so, for at most 30 s. */
    static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        do {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        } while (!done.getAsBoolean() && System.currentTimeMillis() < end);
    }

    /**
     * A 1 s, 320×240 clip at 20 fps in the gallery whose frames (that many readable) shake: a white square jumps 8 px
     * left and right. The media shadows serve its metadata, frames and track for the row's uri.
     */
    Uri shakyVideo(String name, int frames) throws Exception {
        Uri uri = galleryVideo(name);
        byte[] samples = new byte[20 * 64];
        DataSource source = DataSource.toDataSource(activity, uri);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        Paint white = new Paint();
        white.setColor(Color.WHITE);
        for (int i = 0; i < frames; i++) {
            Bitmap frame = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(frame);
            canvas.drawColor(Color.rgb(40, 60, 90));
            float x = 120 + (i % 2) * 8;
            canvas.drawRect(x, 80, x + 80, 160, white);
            ShadowMediaMetadataRetriever.addFrame(source, i * 50_000L, frame);
        }
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 320, 240);
        format.setLong(MediaFormat.KEY_DURATION, 1_000_000L);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, 20);
        ShadowMediaExtractor.addTrack(source, format, samples);
        return uri;
    }

    /** A video row in the gallery with some bytes. */
    Uri galleryVideo(String name) throws Exception {
        ContentResolver resolver = activity.getContentResolver();
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        row.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            out.write(new byte[1280]);
        }
        return uri;
    }
}
