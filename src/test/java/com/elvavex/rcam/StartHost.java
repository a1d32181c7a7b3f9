package com.elvavex.rcam;

import content.ContentHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import phone.PhoneMedia;

/**
 * The README's start command: the host's part only. It starts MainActivity on Robolectric's phone and prints its
 * screen. Its name keeps it out of the test run; `-Dtest=StartHost` names it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartHost {
    @Test
    public void start() {
        PhoneMedia.install();
        ContentHost.print(Robolectric.buildActivity(MainActivity.class).setup().get());
    }
}
