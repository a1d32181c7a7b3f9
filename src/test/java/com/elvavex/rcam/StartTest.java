/*
 * Checks that starting MainActivity here, where the tamper check fails, deletes the app's files
 * and its "rcam" preferences and then shows the warning, whose button opens the site its label
 * names.
 */
package com.elvavex.rcam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import content.ContentHost;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void buildMadeHereWipesLocalDataAndShowsTheModifiedWarning() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // A file and a preference are seeded first, so the wipe has something to remove.
        new File(app.getFilesDir(), "old.txt").createNewFile();
        app.getSharedPreferences("rcam", 0).edit().putBoolean("zebra", true).commit();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(0, app.getFilesDir().listFiles().length);
        assertEquals(0, app.getSharedPreferences("rcam", 0).getAll().size());
        String screen = ContentHost.print(activity);
        assertTrue(screen, screen.contains("Buka camera.example"));
        // The warning's button opens the site that its label names.
        ContentHost.click(activity, "Buka camera.example");
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        // Any trailing slash is stripped, so the URI matches with or without one.
        assertEquals("https://camera.example", String.valueOf(opened.getData()).replaceAll("/$", ""));
    }
}
