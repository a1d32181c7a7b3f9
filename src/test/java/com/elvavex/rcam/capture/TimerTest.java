/*
 * Checks the self-timer and interval shooting by clicking their labels on the camera screen, which
 * shows the made scene, and reading the countdown, the interval and the photos in MediaStore. The
 * looper's clock is stepped by hand to watch each countdown, and runUntil waits for the background
 * save to finish.
 */
package com.elvavex.rcam.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import content.ContentHost;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The self-timer and interval shooting. */
@RunWith(RobolectricTestRunner.class)
public class TimerTest extends SceneTestBase {
    @Test
    public void selfTimerCountsDownThenShootsOnce() throws Exception {
        // Tapping the timer label moves it from 0 to 3 seconds, and the label's text changes to
        // match.
        ContentHost.click(activity, "Timer 0 dtk");
        assertTrue(screen(), screen().contains("Timer 3 dtk"));

        ContentHost.click(activity, "Jepret");
        assertEquals(3, vm().getCountdown());
        assertTrue(screen(), screen().contains("Text \"3\""));
        // Only the clock moves here: one second drops the countdown from 3 to 2, and no photo is
        // saved yet.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(2, vm().getCountdown());
        // A press while counting down starts nothing more.
        ContentHost.click(activity, "Jepret");
        assertEquals(2, vm().getCountdown());
        assertTrue(photos().isEmpty());

        runUntil(() -> !photos().isEmpty());
        assertEquals(0, vm().getCountdown());
        // Three more seconds would let a second countdown fire if the extra press had queued one,
        // so a count of one photo shows that none was queued.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(1, photos().size());
    }

    @Test
    public void intervalShootsEachIntervalUntilTurnedOff() throws Exception {
        ContentHost.click(activity, "Interval 0 dtk");
        assertEquals(5, vm().getIntervalSeconds());
        // Four seconds is short of the 5 s interval, so no photo should exist yet.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertTrue(photos().isEmpty());

        runUntil(() -> photos().size() >= 2);
        assertEquals(2, photos().size());
        // Off: 5, 10, 30, then 0.
        for (String label : new String[] {"Interval 5 dtk", "Interval 10 dtk", "Interval 30 dtk"}) {
            ContentHost.click(activity, label);
        }
        assertEquals(0, vm().getIntervalSeconds());
        // Forty seconds is longer than a 30 s interval; the sleep and the final idle give any late
        // background save time to land before the count.
        ShadowLooper.idleMainLooper(40, TimeUnit.SECONDS);
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals(2, photos().size());
    }
}
