package com.elvavex.rcam.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import app.panorama.Analysis;
import app.panorama.MediaUtils;
import app.panorama.StabilizeVideoJob;
import app.panorama.VideoInfo;
import com.elvavex.rcam.CameraScreenTestBase;
import content.ContentHost;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/** Stabilise or enhance a gallery video from its viewer. */
@RunWith(RobolectricTestRunner.class)
public class VideoToolsTest extends CameraScreenTestBase {
    /**
     * Each tool decodes the clip's frames through the phone's codec, renders and encodes them, and saves a new video
     * to the gallery, which then lists it. Robolectric's extractor times every sample 0, so each stabilised frame is
     * its input frame cropped 100/86 about the centre and moved by the shift computed for time 0; each enhanced frame
     * is its input through the tone curve.
     */
    @Test
    public void stabiliseAndEnhanceSaveNewVideos() throws Exception {
        Uri clip = shakyVideo("RCam_20260101_120000.mp4", 20);
        VideoInfo info = MediaUtils.readVideoInfo(activity, clip);
        Analysis analysis = MediaUtils.analyzeMotion(activity, clip, info, true, true, percent -> { },
                EmptyCoroutineContext.INSTANCE);
        float shift = MediaUtils.interpolatePosition(analysis.compensations, 0L).getFirst();
        ContentHost.click(activity, "Galeri");
        await(() -> screen().contains("RCam_20260101_120000.mp4"));
        List<byte[]> saved = new ArrayList<>();
        for (String tool : new String[] {"Stabilkan", "Tingkatkan"}) {
            ContentHost.click(activity, "RCam_20260101_120000.mp4");
            ContentHost.click(activity, tool);
            // The job runs off the main looper, which takes its result (and sets the progress back to 0) when idled.
            long end = System.currentTimeMillis() + 30_000;
            while (vm().getVideoProgress() < 100 && System.currentTimeMillis() < end) Thread.sleep(20);
            assertEquals(100, vm().getVideoProgress());
            await(() -> !vm().getVideoProcessing());
            assertEquals(null, vm().getVideoError());
            try (InputStream in = activity.getContentResolver().openInputStream(vm().getVideoResultUri())) {
                saved.add(in.readAllBytes());
            }
        }
        assertTrue(screen().contains("_stab.mp4") && screen().contains("_vibe.mp4"));
        int frameBytes = 320 * 240 * 3 / 2;
        for (int i = 0; i < 20; i++) {
            // The square's left edge in row 120, at 120 or 128 in the input: where luma passes half way to white.
            int edge = 0;
            while ((saved.get(0)[i * frameBytes + 120 * 320 + edge] & 0xff) < 150) edge++;
            assertEquals(159.5f + (120 + i % 2 * 8 - shift - 159.5f) * 100 / 86, edge, 1);
        }
        assertEquals(20 * frameBytes, saved.get(1).length);
        int[] luma = MediaUtils.buildToneCurve(analysis.scene).luma;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(activity, clip);
        byte[] input = i420(retriever.getFrameAtTime(0));
        assertEquals(luma[input[0] & 0xff], saved.get(1)[0] & 0xff);
        assertEquals(luma[input[120 * 320 + 130] & 0xff], saved.get(1)[120 * 320 + 130] & 0xff);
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

    /** A stabilise whose caller is cancelled during the analysis ends in that cancellation, with no result. */
    @Test
    public void aCancelledStabiliseEndsInItsCancellation() throws Exception {
        Uri clip = shakyVideo("RCam_20260101_120000.mp4", 20);
        Object[] result = {null};
        assertThrows(CancellationException.class, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            Job job = JobKt.getJob(scope.getCoroutineContext());
            return result[0] = new StabilizeVideoJob(activity, clip, true, false, percent -> job.cancel((CancellationException) null)).run(continuation);
        }));
        assertNull(result[0]);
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
        ByteArrayOutputStream samples = new ByteArrayOutputStream();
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
            samples.write(i420(frame));
        }
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 320, 240);
        format.setLong(MediaFormat.KEY_DURATION, 1_000_000L);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, 20);
        ShadowMediaExtractor.addTrack(source, format, samples.toByteArray());
        return uri;
    }

    /** A frame as the pass-through decoder hands it on: I420, BT.601 limited range. */
    static byte[] i420(Bitmap frame) {
        int w = frame.getWidth(), h = frame.getHeight();
        byte[] yuv = new byte[w * h * 3 / 2];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = frame.getPixel(x, y), r = Color.red(p), g = Color.green(p), b = Color.blue(p);
                yuv[y * w + x] = (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                int c = w * h + y / 2 * (w / 2) + x / 2;
                yuv[c] = (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                yuv[c + w * h / 4] = (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
            }
        }
        return yuv;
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
