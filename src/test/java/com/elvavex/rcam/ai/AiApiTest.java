/*
 * Runs the AI path end to end against a local AiServer, with PlanStore shadowed by ExpertPlan so
 * the plan check passes. online() gives the default network an internet capability, the shutter
 * then saves and uploads, and awaitNote pumps the main looper until the result toast appears. The
 * helpers online, awaitNote and names are static and package-visible, and AiApiRefusalTest uses
 * them as well.
 */
package com.elvavex.rcam.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import aiserver.AiServer;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.MediaStore;
import android.os.Looper;
import com.elvavex.rcam.CameraScreenTestBase;
import content.ContentHost;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/** With the AI API on and the EXPERT plan, a photo, then a video, go through the AI service back into the gallery. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ExpertPlan.class, instrumentedPackages = "com.elvavex.rcam.data")
public class AiApiTest extends CameraScreenTestBase {
    @Test
    public void photoAndVideoComeBackEnhancedAndTheOriginalsGo() throws Exception {
        online();
        // The server is closed by try-with-resources when the test ends.
        try (AiServer server = AiServer.start()) {
            ContentHost.click(activity, "Setelan");
            ContentHost.click(activity, "AI API");
            ContentHost.click(activity, "Selesai");
            ContentHost.click(activity, "Jepret");
            String note = awaitNote(activity, 40_000);

            assertEquals(screen(), "AI selesai. Hasil tersimpan di galeri.", note);
            // Exactly one upload is made, and the first enhance request names a photo.
            assertEquals(1, server.uploadCount());
            assertTrue(server.enhanceRequests().get(0).contains("\"kind\":\"photo\""));
            List<String> names = names(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // A single row in Images means the original is gone and only the returned result is
            // left.
            assertEquals(names.toString(), 1, names.size());
            assertTrue(names.get(0), names.get(0).matches("RCam_AI_\\d{8}_\\d{6}\\.jpg"));

            // A video, once recorded, goes the same way into Movies.
            ShadowToast.reset();
            ContentHost.click(activity, "Video");
            ContentHost.click(activity, "Rekam");
            // This records for one second of wall time before stopping.
            Thread.sleep(1000);
            ContentHost.click(activity, "Berhenti");
            assertEquals(screen(), "AI selesai. Hasil tersimpan di galeri.", awaitNote(activity, 40_000));
            // The video is the second enhance request, at index 1.
            assertTrue(server.enhanceRequests().get(1).contains("\"kind\":\"video\""));
            List<String> videos = names(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            assertEquals(videos.toString(), 1, videos.size());
            assertTrue(videos.get(0), videos.get(0).matches("RCam_AI_\\d{8}_\\d{6}\\.mp4"));
        }
    }

    /** Robolectric's network has no internet capability: give it one. */
    static void online() {
        // The capability is set on the active network, since that is the one the app is expected
        // to query.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Runs the main looper until AiApiNoteToast has shown a note, and returns it. */
    static String awaitNote(android.app.Activity activity, long millis) throws InterruptedException {
        // The deadline uses wall time, because the looper's clock stands still.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // Idling runs the tasks posted to the main thread, so results delivered there are
            // handled and their toast is shown.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            String note = ShadowToast.getTextOfLatestToast();
            // Any latest toast counts, so a stale one returns at once; this is why the callers
            // reset ShadowToast first.
            if (note != null) return note;
            Thread.sleep(100);
        }
        // On timeout this returns null, so the caller's assertEquals fails and shows the expected
        // note.
        return null;
    }

    /**
     * Lists the display names of every row in a MediaStore collection, since there is no selection
     * and the first column is read.
     */
    static List<String> names(android.net.Uri collection) {
        List<String> names = new ArrayList<>();
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver()
                .query(collection, new String[] {"_display_name"}, null, null, null)) {
            while (c.moveToNext()) names.add(c.getString(0));
        }
        return names;
    }
}
