/*
 * Drives the settings screen on the camera activity from CameraScreenTestBase with ContentHost
 * clicks and value entries, then checks the result in up to three places: the rendered screen
 * text, the view model and the "rcam" shared preferences. openSettings must run first in each
 * test, because the controls it uses only appear once the settings screen is showing. Intents the
 * screen starts for sharing or picking are caught and answered through Robolectric's
 * ShadowActivity, so export, import and sharing run end to end without a real picker or chooser.
 */
package com.elvavex.rcam.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import androidx.core.content.FileProvider;
import com.elvavex.rcam.CameraScreenTestBase;
import com.elvavex.rcam.vm.CameraViewModel;
import content.ContentHost;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import scene.LicenseTier;

/** The settings screen opened from the camera screen ("Setelan"), its licence part included. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest extends CameraScreenTestBase {
    private SharedPreferences prefs() {
        // Reads the same private "rcam" store the app writes, so the checks see what the screen
        // actually persisted.
        return activity.getSharedPreferences("rcam", 0);
    }

    private void openSettings() {
        ContentHost.click(activity, "Setelan");
    }

    /** Clicks "Impor setelan" and answers the document picker with file. */
    private void pickForImport(Uri file) {
        ContentHost.click(activity, "Impor setelan");
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // The import click must have started a document-open request for a result; taking it here
        // lets the test answer it in place of the picker.
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        // Sends the uri back as a RESULT_OK result with the uri as its data, the shape a real
        // picker reply has.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(file));
        // Runs the import work queued by that result, so callers can check the screen straight
        // away.
        ContentHost.idle();
    }

    @Test
    public void toggleAndCycleAreKeptInSettingsStoreForANewViewModel() {
        openSettings();
        ContentHost.click(activity, "Zebra");
        ContentHost.click(activity, "Timer");
        String screen = screen();
        // The row renders as two nested Text nodes, the label and then its state.
        assertTrue(screen, screen.contains("Text \"Zebra\"\n      Text \"Aktif\""));
        assertTrue(prefs().getBoolean("zebra", false));
        int timer = prefs().getInt("timer_seconds", 0);
        // The exact timer step is not fixed here; the check only needs it positive and shown with
        // its "dtk" label.
        assertTrue(screen, timer > 0 && screen.contains("Text \"" + timer + " dtk\""));

        // A new view model attached to the same activity has only the store to read from, so
        // matching values prove both settings were persisted and not just held in memory.
        CameraViewModel fresh = new CameraViewModel();
        fresh.attach(activity);
        assertTrue(fresh.getZebraEnabled());
        assertEquals(timer, fresh.settingValue("timer_seconds"));
    }

    @Test
    public void presetIsSavedLoadedAndDeleted() {
        openSettings();
        // The preset is saved while zebra is still off, so loading it after zebra is turned on
        // must switch zebra back off, in the view model and in the store.
        ContentHost.click(activity, "Simpan preset");
        assertTrue(screen(), screen().contains("Text \"Preset 1\""));
        ContentHost.click(activity, "Zebra");
        assertTrue(vm().getZebraEnabled());

        ContentHost.click(activity, "Muat");
        assertFalse(vm().getZebraEnabled());
        assertFalse(prefs().getBoolean("zebra", true));

        // Deleting the only preset leaves the "preset_names" list empty and removes its
        // "preset_body_" entry, which is keyed by the preset's name.
        ContentHost.click(activity, "Hapus");
        assertFalse(screen(), screen().contains("Preset 1"));
        assertEquals("", prefs().getString("preset_names", ""));
        assertFalse(prefs().contains("preset_body_Preset 1"));
    }

    @Test
    public void exportedSettingsAreImportedBackFromThePickedFile() throws Exception {
        openSettings();
        ContentHost.click(activity, "Zebra");
        // Export goes through a chooser wrapping an ACTION_SEND whose stream is a content uri from
        // the app's "<package>.files" provider.
        ContentHost.click(activity, "Ekspor setelan");
        ShadowActivity shadow = Shadows.shadowOf(activity);
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri file = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", file.getScheme());
        assertEquals(activity.getPackageName() + ".files", file.getAuthority());
        String text;
        // Reads the exported text back through the resolver; each setting appears there as a
        // key=value line.
        try (InputStream in = activity.getContentResolver().openInputStream(file)) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(text, text.contains("zebra=true"));

        // Zebra goes off and the timer leaves 0 after the export, so the import has to restore
        // both values: zebra true and timer 0.
        ContentHost.click(activity, "Zebra");
        ContentHost.click(activity, "Timer");
        assertFalse(vm().getZebraEnabled());

        pickForImport(file);

        assertTrue(screen(), screen().contains("Setelan diimpor."));
        assertTrue(vm().getZebraEnabled());
        assertTrue(prefs().getBoolean("zebra", false));
        assertEquals(0, prefs().getInt("timer_seconds", -1));
    }

    @Test
    public void diagnosticsListTheCameraAndAreSharedAsText() {
        openSettings();
        ContentHost.click(activity, "Diagnostik kamera");
        assertTrue(screen(), screen().contains("[Kamera 0]\nHadap: belakang"));
        ContentHost.click(activity, "Bagikan");
        // Sharing also goes through a chooser; the send intent is its EXTRA_INTENT and carries the
        // report as plain text.
        Intent send = Shadows.shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("RCam diagnostik ") && text.contains("\n[Kamera 0]\n") && text.contains("\nLevel HAL: "));
    }

    @Test
    public void deviceIdIsCopied() {
        openSettings();
        ContentHost.click(activity, "ID perangkat");
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        // Copying puts the view model's device id in the clipboard as the first clip item and
        // confirms it with a toast.
        assertEquals(vm().deviceId(), String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
        assertEquals("ID perangkat disalin", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void enteredLicenceKeyIsRefusedWithItsNoteAndThePlanStaysFree() {
        openSettings();
        ContentHost.click(activity, "Masukkan kode lisensi");
        // Well formed and for this device, but signed by no key that the app trusts.
        ContentHost.setValue(activity, "Kode lisensi", b64("v1|EXPERT|" + vm().deviceId() + "|0|x") + "." + b64("forged"));
        ContentHost.click(activity, "Aktifkan");
        String screen = screen();
        // A refused code leaves the plan FREE and writes no "token" to the separate "rcam_plan"
        // store.
        assertTrue(screen, screen.contains("Text \"Kode lisensi tidak sah untuk perangkat ini. Periksa kode dan ID perangkat.\""));
        assertTrue(screen, screen.contains("Text \"Paket FREE\""));
        assertEquals(LicenseTier.FREE, vm().getPlan());
        assertFalse(activity.getSharedPreferences("rcam_plan", 0).contains("token"));
    }

    /**
     * Encodes the UTF-8 bytes as URL-safe Base64 without padding; the code typed in is two such
     * parts joined by a dot.
     */
    private static String b64(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void emptyWatermarkNameIsKeptAndGivesNoCreditLine() {
        openSettings();
        ContentHost.setValue(activity, "Nama pemotret", "Ani");
        assertTrue(screen(), screen().contains("Text \"captured by Ani\""));
        // Clearing the name stores an empty string rather than removing the key, and the credit
        // line then disappears.
        ContentHost.setValue(activity, "Nama pemotret", "");
        assertEquals("", prefs().getString("watermark_name", null));
        assertFalse(screen(), screen().contains("captured by"));
    }

    @Test
    public void importRefusesAFileWithoutKnownSettingsAndSkipsBadValues() throws Exception {
        openSettings();
        // The file goes in the cache dir and is shared through the same "<package>.files"
        // authority the export uses, so the picker answer is a content uri.
        File file = new File(activity.getCacheDir(), "rcam-settings.txt");
        // Neither line yields a known setting, so the import is refused as an unrecognised file.
        Files.write(file.toPath(), "lensa=lebar\nbukan setelan".getBytes(StandardCharsets.UTF_8));
        pickForImport(FileProvider.d(activity, file, activity.getPackageName() + ".files"));
        assertTrue(screen(), screen().contains("Text \"Berkas setelan tidak dikenali.\""));

        // A known key with a bad value is skipped; the other lines still count.
        assertTrue(vm().importSettings("zebra=ya\ntimer_seconds=5"));
        // "ya" is not taken as a boolean, so zebra stays unset, while timer_seconds=5 is still
        // applied and the import reports success.
        assertFalse(vm().getZebraEnabled());
        assertFalse(prefs().contains("zebra"));
        assertEquals(5, prefs().getInt("timer_seconds", 0));
    }

    @Test
    public void expertNeedsTheExpertPlan() {
        openSettings();
        ContentHost.click(activity, "Beli EXPERT");
        // Buying is unavailable in the app, so the plan stays FREE for the control-level step that
        // follows.
        assertTrue(screen(), screen().contains("Text \"Pembelian tidak tersedia di aplikasi ini."));
        // PRO steps to EXPERT, which the FREE plan skips back to BASIC.
        ContentHost.click(activity, "Tingkat kontrol");
        String screen = screen();
        // On the FREE plan one click leaves the level at BASIC, and a note says EXPERT needs an
        // EXPERT licence.
        assertTrue(screen, screen.contains("Text \"Tingkat kontrol\"\n      Text \"BASIC\""));
        assertTrue(screen, screen.contains("Text \"Tingkat EXPERT perlu lisensi EXPERT.\""));
    }
}
