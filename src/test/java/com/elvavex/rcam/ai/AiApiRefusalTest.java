/*
 * Shows the AI API refusing in order: without internet first, then, once online, without the
 * EXPERT plan, which this class does not shadow.
 */
package com.elvavex.rcam.ai;

import static org.junit.Assert.assertEquals;

import com.elvavex.rcam.CameraScreenTestBase;
import content.ContentHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The AI API's two refusals, each a note, with the photo kept: no network (checked first), then no EXPERT plan. */
@RunWith(RobolectricTestRunner.class)
public class AiApiRefusalTest extends CameraScreenTestBase {
    @Test
    public void offlineThenWithoutExpert() throws Exception {
        // This opens the settings, switches the AI API on and closes them before the shutter is
        // pressed.
        ContentHost.click(activity, "Setelan");
        ContentHost.click(activity, "AI API");
        ContentHost.click(activity, "Selesai");
        ContentHost.click(activity, "Jepret");
        assertEquals("AI API gagal: tidak ada internet. Sambungkan dulu, lalu ambil ulang.", AiApiTest.awaitNote(activity, 20_000));

        // The old toast is cleared so awaitNote waits for the new note.
        ShadowToast.reset();
        AiApiTest.online();
        ContentHost.click(activity, "Jepret");
        assertEquals("AI API gagal: khusus EXPERT", AiApiTest.awaitNote(activity, 20_000));
        // Each refused photo is still saved, so both shots remain.
        assertEquals(2, AiApiTest.names(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI).size());
    }
}
