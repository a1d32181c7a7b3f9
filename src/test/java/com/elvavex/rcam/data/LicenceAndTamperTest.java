/*
 * Tests licence tokens and the build check with the real application context and no screen. Each
 * token is two URL-safe unpadded Base64 parts joined by a dot, the first a pipe-separated payload.
 * The tests expect PixelOps.verifyLicense and PlanStore.activate to refuse every token shown. They
 * also expect Tamper.wipe to empty the cache, the files and both preference sets.
 */
package com.elvavex.rcam.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import scene.LicenseTier;
import scene.PixelOps;

@RunWith(RobolectricTestRunner.class)
public class LicenceAndTamperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * URL-safe Base64 without padding, so no '=', '+' or '/' appears inside a token or in the
     * redeem link's query.
     */
    private static String b64(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void verifierRefusesMalformedUndecodableAndUnsignedTokens() {
        // The first three tokens fail on their shape alone: no dot, two dots, or '*' characters
        // that Base64 cannot decode.
        assertNull(PixelOps.verifyLicense("no-dot-here", "dev1"));
        assertNull(PixelOps.verifyLicense("a.b.c", "dev1"));
        assertNull(PixelOps.verifyLicense("***." + b64("sig"), "dev1"));
        // A well-formed payload for this device, signed by no key that the app trusts.
        assertNull(PixelOps.verifyLicense(b64("v1|EXPERT|dev1|0|x") + "." + b64("not a signature"), "dev1"));
    }

    @Test
    public void refusedTokenLeavesThePlanFreeAndIsNotStored() {
        PlanStore store = new PlanStore(context);
        // The payload carries this store's own device id, so the device match does not decide the
        // outcome; another query parameter follows the token in the link.
        String link = "rcam://redeem?token=" + b64("v1|EXPERT|" + store.getDeviceId() + "|0|x") + "." + b64("forged") + "&x=1";
        assertNull(store.activate(link));
        assertNull(store.token());
        assertEquals(LicenseTier.FREE, store.plan());
    }

    @Test
    public void buildMadeHereIsNotGenuineAndWipeEmptiesLocalData() throws Exception {
        assertFalse(Tamper.INSTANCE.genuine(context));
        new File(context.getCacheDir(), "dir").mkdirs();
        new File(context.getCacheDir(), "dir/a.tmp").createNewFile();
        new File(context.getFilesDir(), "b.txt").createNewFile();
        context.getSharedPreferences("rcam", 0).edit().putInt("timer_seconds", 3).commit();
        context.getSharedPreferences("rcam_plan", 0).edit().putString("token", "t").commit();

        Tamper.INSTANCE.wipe(context);

        // Every directory and preference set seeded above must come back empty, including the
        // nested dir/a.tmp.
        assertEquals(0, context.getCacheDir().listFiles().length);
        assertEquals(0, context.getFilesDir().listFiles().length);
        assertEquals(0, context.getSharedPreferences("rcam", 0).getAll().size());
        assertEquals(0, context.getSharedPreferences("rcam_plan", 0).getAll().size());
    }
}
