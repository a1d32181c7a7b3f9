/*
 * Builds the camera settings screen as Compose functions, and also holds a main-thread check and a
 * stored emoji-font failure. SettingsScreen remembers three nullable states (diagnostics report,
 * licence key, import status) and an import callback. It then opens a scrolling column of section
 * headers and SettingRow entries, where each row's click is an action object holding the view
 * model and a kind number. Saved presets go through PresetItem, and settings import goes through
 * an activity-result launcher. Each composable stores a restart block in its RecomposeScope so the
 * runtime can rerun it alone with the same arguments. The private helpers turn stored setting
 * values into the labels shown under each title.
 */
package app.camera.ui2;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.camera.ui3.PermissionRequester;
import app.camera.ui4.ActionHandler;
import app.camera.ui4.CameraCommand;
import app.camera.ui4.CameraToggleAction;
import app.camera.ui4.CameraUiAction;
import app.camera.ui4.ClipboardExportAction;
import app.camera.ui4.ComponentsKt;
import app.camera.ui4.ComposableRefreshLambda;
import app.camera.ui4.DispatchCommandAction;
import app.camera.ui4.MultiActionCallback;
import app.camera.ui4.PresetAction;
import app.camera.ui4.PreviewSingletons;
import app.camera.ui4.SettingsScreenContent;
import app.camera.ui4.StateActionRunner;
import app.camera.ui4.ThemedPanelContent;
import app.camera.ui4.ToggleSettingAction;

import com.elvavex.rcam.vm.CameraViewModel;

import font.FontWeight;
import graphics.ColorUtils;
import hash.HashCombiner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import layouts.Arrangement;
import layouts.BoxLayout;
import layouts.ColumnLayout;
import layouts.RowLayout;
import node.ComposeNodeOps;
import painting.Drawing;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionLocalMap;
import runtime.RecomposeScope;
import runtime.SnapshotPolicy;
import scene.PixelOps;
import scene.SavedPreset;
import scene.StabilizationMethod;
import shared.SettingsWidgets;
import text.TextKt;
import ui.Alignments;
import ui.ComposeModifiers;
import ui.Modifier;
import ui.ModifierCompanion;
import units.Units;

// The settings screen and its rows, and the string lookup that the camera panels share. R8 merged
// two library pieces into this name: CameraX's Threads.isMainThread and EmojiCompat's failure report.
public class CameraUi {
    /**
     * Written only by reportFailure. Being volatile, a failure stored on one thread is visible to
     * another thread reading the field without a lock.
     */
    public volatile Throwable failure;

    /**
     * True only when the calling thread is the one the main Looper runs on, so any background
     * thread gets false.
     */
    public static final boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /** EmojiCompat could not load its font; text still shows without it. */
    public void reportFailure(Throwable error) {
        // Keeps only the latest error, because a later call overwrites the earlier one.
        failure = error;
        Log.e("EmojiCompat", "Failed to load the emoji font", error);
    }

    /** stringResource: the library's lookup from LocalContext, under the name the panels call. */
    public static final String stringResource(int id, Composer composer) {
        return P.i_2.Y(id, composer);
    }

    /**
     * Every setting of the camera, each a row whose click goes to the view model; the licence and
     * diagnostics cards, presets, export and import. onClose leaves the screen.
     */
    public static final void SettingsScreen(CameraViewModel vm, Function0 onClose, Composer composer, int changed) {
        // Both null checks throw before startRestartGroup runs, so a null argument never leaves a
        // composer group open.
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        // Must pair with endRestartGroup near the end. The fixed key identifies this function's
        // group in the slot table from one pass to the next.
        composer.startRestartGroup(-1151707512);
        // The consumed composition local is cast to Context. It is used by both clipboard export
        // actions, the import callback and the diagnostics card.
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        // The diagnostics text and the licence key hide their cards while null; the import status
        // is null until an import has run.
        composer.startReplaceableGroup(-2011730214);
        // On the first pass rememberedValue returns ComposerEmpty.Empty, so the state is created
        // and stored once. Later passes get the same state back, and that is what keeps a card
        // open after it has been shown.
        Object diagnostics = composer.rememberedValue();
        if (diagnostics == ComposerEmpty.Empty) {
            diagnostics = ComposeRuntime.mutableStateOf(null, SnapshotPolicy.Structural);
            composer.updateRememberedValue(diagnostics);
        }
        // The false argument closes a plain replaceable group, not a layout node. Each remember
        // block sits in its own keyed group.
        composer.endReplaceableGroup(false);
        P0.a0_2 diagnosticsState = (P0.a0_2) diagnostics;
        composer.startReplaceableGroup(-2011727302);
        Object licenseKey = composer.rememberedValue();
        if (licenseKey == ComposerEmpty.Empty) {
            licenseKey = ComposeRuntime.mutableStateOf(null, SnapshotPolicy.Structural);
            composer.updateRememberedValue(licenseKey);
        }
        composer.endReplaceableGroup(false);
        P0.a0_2 licenseKeyState = (P0.a0_2) licenseKey;
        composer.startReplaceableGroup(-2011724390);
        Object importStatus = composer.rememberedValue();
        if (importStatus == ComposerEmpty.Empty) {
            importStatus = ComposeRuntime.mutableStateOf(null, SnapshotPolicy.Structural);
            composer.updateRememberedValue(importStatus);
        }
        composer.endReplaceableGroup(false);
        P0.a0_2 importStatusState = (P0.a0_2) importStatus;
        composer.startReplaceableGroup(-2011721478);
        // Kept while the view model and context stay, so the launcher's callback is not rewritten
        // on every pass.
        boolean importChanged = composer.changedInstance(vm) | composer.changedInstance(context);
        Object onImport = composer.rememberedValue();
        if (importChanged || onImport == ComposerEmpty.Empty) {
            // Holds importStatusState, the state that the "Impor setelan" row below reads for its
            // subtitle.
            onImport = new MultiActionCallback(vm, context, importStatusState);
            composer.updateRememberedValue(onImport);
        }
        composer.endReplaceableGroup(false);
        // OpenDocument lets the user pick an existing document, and the picked Uri, or null if the
        // user cancels, goes to the remembered callback. The launcher itself is only used by the
        // import row's PermissionRequester.
        c.i_2 importLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.OpenDocument(), (Function1) onImport, composer, 0);

        // Longer than a screen, so the column scrolls.
        Modifier screenModifier = androidx.compose.foundation.layout.a_2.f(v0.o0_2.k(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1.0F),
                ComponentsKt.colorOnAccent, graphics.ColorValues.rectangleShape), v0.o0_2.j(composer)), 16);
        // Children of this column sit 6 units apart. The node it opens stays open until the
        // endReplaceableGroup(true) just before endRestartGroup, so every header and row below is
        // inside it.
        startLayout(ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(6), Alignments.Start, composer, 6), screenModifier, composer);
        SettingsWidgets.AppHeader(vm, composer, 0);
        // The close button's label is PreviewSingletons.lambda1 ("Selesai").
        startLayout(BoxLayout.boxMeasurePolicy(Alignments.Center, false), androidx.compose.foundation.a_2.e(7, ModifierCompanion.INSTANCE, null, onClose, false), composer);
        PreviewSingletons.lambda1.invoke(composer, 0);
        composer.endReplaceableGroup(true);

        // Actions hold only the view model (or a state) and a kind, so a new one each pass acts the same.
        SectionHeader("Lisensi", composer, 0);
        // ClipboardExportAction serves two rows with different kinds: kind 0 here next to the
        // device ID, and kind 1 on the "Ekspor setelan" row.
        SettingRow("ID perangkat", vm.deviceId(), true, new ClipboardExportAction(context, vm, 0), composer, 0, 0);
        // Gets the licence key state, the one whose non-null value makes the key card appear
        // further down.
        SettingRow("Masukkan kode lisensi", "Aktifkan paket dari kode yang diterima", true, new StateActionRunner(licenseKeyState, 20), composer, 0, 0);
        SettingRow("Beli EXPERT", "Cara mendapatkan paket EXPERT", true, new CameraToggleAction(vm, 3), composer, 0, 0);
        SettingRow("Tingkat kontrol", vm.getTier().name(), true, new CameraUiAction(vm, 21), composer, 0, 0);
        // This keyed group wraps a branch that may emit a card, a line of text or nothing. Keeping
        // the branch in its own group stops those changes from shifting the slots of the rows
        // after it.
        composer.startReplaceableGroup(-1866164306);
        String licenseText = (String) licenseKeyState.getValue();
        String licenseNote = vm.getLicenseNote();
        // The key card shows the note itself; without the card it still answers buyExpert and cycleTier.
        if (licenseText != null) {
            // SettingsScreenContent kind 1 receives the licence text, the view model and the same
            // state. The diagnostics card uses the same class with kind 0.
            new X0.a_2(1463071244, new SettingsScreenContent(licenseText, vm, licenseKeyState, 1), true).invoke(composer, 0);
        } else if (licenseNote != null) {
            TextKt.Text(licenseNote, null, ComponentsKt.colorSurface, Units.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131058);
        }
        composer.endReplaceableGroup(false);

        SectionHeader("Watermark", composer, 0);
        // onOff shows "Aktif" only for Boolean.TRUE. Null or any non-Boolean value shows "Mati".
        SettingRow("Pakai watermark", onOff(vm.settingValue("watermark")), true, new CameraToggleAction(vm, 17), composer, 0, 0);
        SettingRow("Gaya watermark", PixelOps.styleOf(vm.getWatermarkStyle()).label, true, new CameraToggleAction(vm, 18), composer, 0, 0);
        // Only a stored TRUE gives "Gelap". False, null or a missing key all give "Terang".
        SettingRow("Warna bingkai", Boolean.TRUE.equals(vm.settingValue("watermark_frame_ink")) ? "Gelap" : "Terang", true, new CameraToggleAction(vm, 19), composer, 0, 0);
        SettingsWidgets.WatermarkName(vm, composer, 0);
        SettingsWidgets.WatermarkPreview(vm, composer, 0);

        SectionHeader("Warna", composer, 0);
        // Plain string concatenation: a saturation of 1.2 shows as "×1.2", and a missing value
        // shows as "×null".
        SettingRow("Saturasi", "×" + vm.settingValue("saturation"), true, new CameraUiAction(vm, 25), composer, 0, 0);
        SettingRow("Kontras", "×" + vm.settingValue("contrast"), true, new CameraUiAction(vm, 26), composer, 0, 0);
        // signed casts the stored value to Float, so tint and warmth must be stored as Float
        // values.
        SettingRow("Rona", signed(vm.settingValue("tint")), true, new CameraUiAction(vm, 27), composer, 0, 0);
        SettingRow("Kehangatan", signed(vm.settingValue("warmth")), true, new CameraUiAction(vm, 28), composer, 0, 0);
        SettingRow("Ketajaman", String.valueOf(vm.settingValue("sharpness")), true, new CameraUiAction(vm, 29), composer, 0, 0);

        SectionHeader("Pemotretan", composer, 0);
        // Kind numbers belong to each action class: ToggleSettingAction kind 8 here and
        // CameraToggleAction kind 8 on the timelapse row are separate actions.
        SettingRow("Timer", count(vm.settingValue("timer_seconds"), "dtk"), true, new ToggleSettingAction(vm, 8), composer, 0, 0);
        // count maps only an Integer 0 to "Mati". A stored 3 shows "3 foto", but a Long 0 would
        // not equal Integer 0 and would show "0 foto".
        SettingRow("Burst", count(vm.settingValue("burst_count"), "foto"), true, new CameraToggleAction(vm, 4), composer, 0, 0);
        SettingRow("Bracket eksposur", count(vm.settingValue("bracket_count"), "foto"), true, new CameraToggleAction(vm, 5), composer, 0, 0);
        SettingRow("Interval", count(vm.settingValue("interval_seconds"), "dtk"), true, new CameraToggleAction(vm, 6), composer, 0, 0);
        SettingRow("Durasi jejak cahaya", vm.settingValue("trail_seconds") + " dtk", true, new CameraToggleAction(vm, 7), composer, 0, 0);
        SettingRow("Interval timelapse", vm.settingValue("timelapse_interval") + " dtk", true, new CameraToggleAction(vm, 8), composer, 0, 0);
        SettingRow("FPS timelapse", vm.settingValue("timelapse_fps") + " fps", true, new CameraToggleAction(vm, 9), composer, 0, 0);
        SettingRow("Bingkai panorama", vm.settingValue("pano_frames") + " bingkai", true, new CameraToggleAction(vm, 10), composer, 0, 0);
        SettingRow("Langkah fokus", vm.settingValue("focus_steps") + " langkah", true, new CameraToggleAction(vm, 12), composer, 0, 0);
        SettingRow("Bingkai tumpuk", vm.settingValue("stack_frames") + " bingkai", true, new CameraToggleAction(vm, 13), composer, 0, 0);
        SettingRow("EV tumpuk", "±" + vm.settingValue("stack_ev") + " EV", true, new CameraToggleAction(vm, 14), composer, 0, 0);
        SettingRow("Kualitas JPEG", String.valueOf(vm.getJpegQuality()), true, new CameraToggleAction(vm, 2), composer, 0, 0);
        SettingRow("Batas ISO otomatis", "ISO " + vm.getAutoIsoMax(), true, new CameraToggleAction(vm, 1), composer, 0, 0);
        // pick uses the stored index: 1 gives "50 Hz", and an out-of-range 5 shows as "5".
        SettingRow("Anti-banding", pick(new String[]{"Otomatis", "50 Hz", "60 Hz"}, vm.getAntiBanding()), true, new CameraToggleAction(vm, 15), composer, 0, 0);
        SettingRow("Resolusi", pick(new String[]{"Otomatis", "12 MP", "8 MP", "5 MP"}, vm.settingValue("resolution_template")), true, new ToggleSettingAction(vm, 7), composer, 0, 0);
        SettingRow("Stabilisasi foto", onOff(vm.getPhotoStabMode()), true, new CameraToggleAction(vm, 29), composer, 0, 0);
        SettingRow("Mode senyap", onOff(vm.settingValue("quiet_mode")), true, new ToggleSettingAction(vm, 6), composer, 0, 0);
        SettingRow("Tombol volume memotret", onOff(vm.getVolumeShutter()), true, new ToggleSettingAction(vm, 9), composer, 0, 0);
        SettingRow("Suara rana", onOff(vm.settingValue("sound_shutter")), true, new ToggleSettingAction(vm, 10), composer, 0, 0);
        SettingRow("Layar tetap menyala", onOff(vm.getKeepScreenOn()), true, new CameraToggleAction(vm, 0), composer, 0, 0);

        SectionHeader("Tampilan", composer, 0);
        SettingRow("Grid", onOff(vm.getGridEnabled()), true, new CameraToggleAction(vm, 11), composer, 0, 0);
        // The six labels are read by enum ordinal, so their order must follow the declaration
        // order of the grid style enum.
        SettingRow("Gaya grid", pick(new String[]{"Sepertiga", "Perempat", "Persegi", "Bidik tengah", "Rasio emas", "Bingkai aman"}, vm.getGridStyle().ordinal()), true, new CameraToggleAction(vm, 21), composer, 0, 0);
        SettingRow("Level", onOff(vm.getLevelEnabled()), true, new ToggleSettingAction(vm, 2), composer, 0, 0);
        SettingRow("Histogram", onOff(vm.getHistogramEnabled()), true, new ToggleSettingAction(vm, 11), composer, 0, 0);
        SettingRow("Histogram RGB", onOff(vm.getHistogramRgbEnabled()), true, new ToggleSettingAction(vm, 12), composer, 0, 0);
        SettingRow("Kaca pembesar", onOff(vm.getMagnifierEnabled()), true, new ToggleSettingAction(vm, 13), composer, 0, 0);
        SettingRow("Focus peaking", onOff(vm.getPeakingEnabled()), true, new ToggleSettingAction(vm, 14), composer, 0, 0);
        SettingRow("Zebra", onOff(vm.getZebraEnabled()), true, new CameraUiAction(vm, 20), composer, 0, 0);
        SettingRow("Peta klip", onOff(vm.getClipMapEnabled()), true, new CameraUiAction(vm, 22), composer, 0, 0);
        SettingRow("Warna palsu", onOff(vm.getFalseColorEnabled()), true, new CameraUiAction(vm, 23), composer, 0, 0);
        SettingRow("Waveform", onOff(vm.getWaveformEnabled()), true, new CameraUiAction(vm, 24), composer, 0, 0);

        SectionHeader("Otomatis", composer, 0);
        SettingRow("Edit otomatis", onOff(vm.getAutoEdit()), true, new ToggleSettingAction(vm, 0), composer, 0, 0);
        SettingRow("AI API", onOff(vm.settingValue("ai_api")), true, new ToggleSettingAction(vm, 1), composer, 0, 0);
        // Only two labels exist, so any AI HDR constant past ordinal 1 shows its ordinal number
        // instead.
        SettingRow("AI HDR", pick(new String[]{"Mati", "Lokal"}, vm.getAiHdrMode().ordinal()), true, new ToggleSettingAction(vm, 3), composer, 0, 0);
        SettingRow("Petunjuk pintar", onOff(vm.getSmartHints()), true, new ToggleSettingAction(vm, 4), composer, 0, 0);
        SettingRow("Auto vibes", onOff(vm.getAutoVibes()), true, new ToggleSettingAction(vm, 5), composer, 0, 0);

        SectionHeader("Video", composer, 0);
        SettingRow("Kualitas video", pick(new String[]{"1080p", "720p"}, vm.getVideoQuality()), true, new CameraToggleAction(vm, 20), composer, 0, 0);
        SettingRow("FPS video", pick(new String[]{"30 fps", "24 fps"}, vm.getVideoFps()), true, new CameraToggleAction(vm, 22), composer, 0, 0);
        SettingRow("Bitrate video", pick(new String[]{"Bawaan", "20 Mbps", "12 Mbps", "6 Mbps"}, vm.getVideoBitrate()), true, new CameraToggleAction(vm, 23), composer, 0, 0);
        SettingRow("Stabilizer RCam", onOff(vm.getSoftwareStabilizer()), true, new CameraToggleAction(vm, 24), composer, 0, 0);
        // Builds the labels from the enum's own label fields in values() order, so a stored index
        // lines up with its method.
        SettingRow("Metode stabilisasi", pick(labels(StabilizationMethod.values()), vm.getStabMethod()), true, new CameraToggleAction(vm, 25), composer, 0, 0);
        SettingRow("Kekuatan stabilizer", pick(new String[]{"Rendah", "Sedang", "Tinggi"}, vm.getStabilizerStrength()), true, new CameraToggleAction(vm, 27), composer, 0, 0);
        // The crop factors that CameraActions kind 2 hands the stabiliser.
        SettingRow("Potongan stabilizer", pick(new String[]{"1,03×", "1,06×", "1,12×"}, vm.getStabCrop()), true, new CameraToggleAction(vm, 28), composer, 0, 0);

        SectionHeader("Preset", composer, 0);
        SettingRow("Simpan preset", "Simpan setelan sekarang sebagai preset baru", true, new CameraToggleAction(vm, 16), composer, 0, 0);
        // The number of PresetItem calls changes with the list. This group keeps that variable run
        // apart from the file rows after it.
        composer.startReplaceableGroup(-1866120114);
        for (SavedPreset preset : vm.getPresets()) {
            PresetItem(vm, preset, composer, 0);
        }
        composer.endReplaceableGroup(false);

        SectionHeader("Berkas setelan", composer, 0);
        SettingRow("Ekspor setelan", "Bagikan sebagai berkas teks", true, new ClipboardExportAction(context, vm, 1), composer, 0, 0);
        String imported = (String) importStatusState.getValue();
        // Shows the remembered import status once it is set, and otherwise the prompt text.
        SettingRow("Impor setelan", imported != null ? imported : "Pilih berkas setelan", true, new PermissionRequester(importLauncher, 1), composer, 0, 0);

        SectionHeader("Diagnostik", composer, 0);
        // CameraCommand kind 1 gets the diagnostics state. The report card below appears only
        // while that state holds a non-null string.
        SettingRow("Diagnostik kamera", "Laporan untuk dibagikan", true, new CameraCommand(vm, diagnosticsState, 1), composer, 0, 0);
        composer.startReplaceableGroup(-1866105746);
        String report = (String) diagnosticsState.getValue();
        if (report != null) {
            new X0.a_2(-1229180340, new SettingsScreenContent(report, context, diagnosticsState, 0), true).invoke(composer, 0);
        }
        composer.endReplaceableGroup(false);
        // Closes the column opened at the top of the screen. This call must come before
        // endRestartGroup.
        composer.endReplaceableGroup(true);
        // endRestartGroup returns null when this pass read nothing that could need a rerun.
        // Otherwise the block receives vm, onClose and changed so the runtime can call
        // SettingsScreen again by itself.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DispatchCommandAction(vm, onClose, changed, 3);
        }
    }

    /** A settings row: title over its current value; a click changes the setting. */
    public static final void SettingRow(String title, String subtitle, boolean enabled, Function0 onClick, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(1204573137);
        // defaults bit 4 is enabled, which is then true.
        if ((defaults & 4) != 0) {
            enabled = true;
        }
        // A disabled row is dimmed and takes no click, like the camera panel's rows.
        Modifier rowModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.e(6, Drawing.alpha(androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1.0F),
                enabled ? 1.0F : 0.45F), null, onClick, enabled), 4, 8);
        // Title and value are stacked 2 units apart. The endReplaceableGroup(true) after the two
        // texts closes this column.
        startLayout(ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(2), Alignments.Start, composer, 6), rowModifier, composer);
        TextKt.Text(title, null, ComponentsKt.colorGrey, Units.sp(14), FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131026);
        // The value line uses the title's grey at 60% alpha and a smaller size, 11sp against 14sp.
        TextKt.Text(subtitle, null, ColorUtils.withAlpha(0.6F, ComponentsKt.colorGrey), Units.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131058);
        composer.endReplaceableGroup(true);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // All six arguments are kept, including the raw defaults mask, so a rerun applies the
            // same default to enabled.
            scope.block = new ThemedPanelContent(title, subtitle, enabled, onClick, changed, defaults);
        }
    }

    public static final void SectionHeader(String title, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        composer.startRestartGroup(-562217414);
        // Space above sets each group of rows apart.
        TextKt.Text(title, androidx.compose.foundation.layout.a_2.i(ModifierCompanion.INSTANCE, 0, 14, 0, 2, 0), ComponentsKt.colorHighlight, Units.sp(11), FontWeight.SemiBold,
                null, Units.em(0.1), null, 0L, 0, false, 0, 0, null, composer, 0, 0, 130898);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the title and changed flags so the header can be redrawn by
            // itself.
            scope.block = new ComposableRefreshLambda(title, changed, 4);
        }
    }

    /** One saved preset: its name, then load and delete. */
    public static final void PresetItem(CameraViewModel vm, SavedPreset preset, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(preset, "preset");
        composer.startRestartGroup(877296342);
        // Preset name and its two buttons sit in one full-width row, centred vertically and 8
        // units apart.
        startLayout(RowLayout.rowMeasurePolicy(Arrangement.spacedBy(8), Alignments.CenterVertically, composer, 54),
                androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1.0F), 4, 4), composer);
        TextKt.Text(preset.name, null, ComponentsKt.colorGrey, Units.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131058);
        // Both actions are kept for this preset; a changed list rebuilds them.
        composer.startReplaceableGroup(-1530467254);
        // As with the import callback, | makes both changedInstance calls run. A new preset object
        // or view model rebuilds the callback, otherwise the stored one is reused.
        boolean presetChanged = composer.changedInstance(vm) | composer.changedInstance(preset);
        Object load = composer.rememberedValue();
        if (presetChanged || load == ComposerEmpty.Empty) {
            // PresetAction kind 0 is wired to the "Muat" button. Kind 1, built the same way below,
            // is wired to "Hapus".
            load = new PresetAction(vm, preset, 0);
            composer.updateRememberedValue(load);
        }
        composer.endReplaceableGroup(false);
        ComponentsKt.PillButton("Muat", false, null, false, (PresetAction) load, composer, 6, 12);
        composer.startReplaceableGroup(-1530463126);
        boolean presetChanged2 = composer.changedInstance(vm) | composer.changedInstance(preset);
        Object delete = composer.rememberedValue();
        if (presetChanged2 || delete == ComposerEmpty.Empty) {
            delete = new PresetAction(vm, preset, 1);
            composer.updateRememberedValue(delete);
        }
        composer.endReplaceableGroup(false);
        ComponentsKt.PillButton("Hapus", false, null, false, (PresetAction) delete, composer, 6, 12);
        // Closes the row node opened at the start of PresetItem.
        composer.endReplaceableGroup(true);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Gives the restart block the view model and this preset, so a rerun redraws the same
            // entry.
            scope.block = new ActionHandler(vm, 8, preset);
        }
    }

    /** Opens a Row or Column node the way ComponentsKt does; endReplaceableGroup(true) closes it. */
    private static void startLayout(Object measurePolicy, Modifier modifier, Composer composer) {
        // Swaps the argument order to match CameraScreens.startLayout, which takes the composer
        // first.
        app.camera.ui.CameraScreens.startLayout(composer, measurePolicy, modifier);
    }

    private static String onOff(Object on) {
        return Boolean.TRUE.equals(on) ? "Aktif" : "Mati";
    }

    /** 0 turns the feature off. */
    private static String count(Object value, String unit) {
        // A timer stored as Integer 0 shows "Mati", and 10 shows "10 dtk".
        return Integer.valueOf(0).equals(value) ? "Mati" : value + " " + unit;
    }

    private static String signed(Object value) {
        // The cast needs a Float: 0.5 gives "+0.5", -0.5 gives "-0.5", and 0 gives "0.0" with no
        // sign.
        float amount = (Float) value;
        return amount > 0 ? "+" + amount : String.valueOf(amount);
    }

    /** A stored step's label; a value outside the steps (the store takes any) shows as it is. */
    private static String pick(String[] labels, Object step) {
        // The stored step must be an Integer. Negative values and values at or past the array
        // length fall back to their own text, so -1 shows "-1".
        int index = (Integer) step;
        return index >= 0 && index < labels.length ? labels[index] : String.valueOf(step);
    }

    private static String[] labels(StabilizationMethod[] methods) {
        // The array has the same length and order as the enum values, so the labels index the same
        // way as the ordinals.
        String[] labels = new String[methods.length];
        for (int i = 0; i < methods.length; i++) {
            labels[i] = methods[i].label;
        }
        return labels;
    }
}
