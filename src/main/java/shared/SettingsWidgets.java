/*
 * Three composables for the settings screen. AppHeader shows the app name and plan, WatermarkName
 * edits the credited name through a remembered text state, and WatermarkPreview sums up the
 * watermark settings and the credit line. Each wraps its body in a restart group and, when the
 * composer returns a scope, sets a CameraViewModelAction as its restart block, made from the view
 * model, the changed flags and a kind of 1, 2 or 3. WatermarkName both reads and writes the
 * "watermark_name" setting.
 */
package shared;

import app.camera.ui4.CameraViewModelAction;
import app.camera.ui4.ComponentsKt;
import app.camera.ui4.HistogramWatermarkCallback;

import com.elvavex.rcam.vm.CameraViewModel;

import font.FontWeight;
import graphics.ColorUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.RecomposeScope;
import runtime.SnapshotPolicy;
import scene.PixelOps;
import text.TextKt;
import ui.ModifierCompanion;
import units.Units;

// The settings screen's header and its watermark name and preview.
public abstract class SettingsWidgets {
    /**
     * Built once per class load and passed to the name field as its label slot, so no new lambda
     * is made on each recomposition.
     */
    private static final X0.a_2 watermarkNameLabel = new X0.a_2(-1093154283, (Function2) (composer, changed) -> {
        TextKt.Text("Nama pemotret", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }, false);

    /** The app name and the plan, which only a verified licence code raises above FREE. */
    public static final void AppHeader(CameraViewModel vm, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        // Every startRestartGroup call here is paired with the endRestartGroup call at the end of
        // the same method; an unpaired group would corrupt the composer's slot layout.
        composer.startRestartGroup(-1378112457);
        TextKt.Text("Setelan RCam", null, ComponentsKt.colorGrey, Units.sp(20), FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131026);
        // The plan's enum constant name is shown as it stands, for example "Paket FREE", in grey
        // at 60% alpha.
        TextKt.Text("Paket " + vm.getPlan().name(), null, ColorUtils.withAlpha(0.6F, ComponentsKt.colorGrey), Units.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 131058);
        RecomposeScope scope = composer.endRestartGroup();
        // The scope may be null; in that case no restart block is set.
        if (scope != null) {
            scope.block = new CameraViewModelAction(vm, changed, 1);
        }
    }

    /** The name the watermark credits, in a field with its own text state. */
    public static final void WatermarkName(CameraViewModel vm, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        composer.startRestartGroup(1725430716);
        composer.startReplaceableGroup(-1208471340);
        // Made again when the stored name changes elsewhere (an import, a preset), so the field follows it.
        Object stored = vm.settingValue("watermark_name");
        boolean storedChanged = composer.changed(stored);
        Object name = composer.rememberedValue();
        // On first composition rememberedValue returns ComposerEmpty.Empty, so a state is created
        // from the stored value; after that, it is replaced only when composer.changed reports a
        // different stored value.
        if (storedChanged || name == ComposerEmpty.Empty) {
            name = ComposeRuntime.mutableStateOf(stored, SnapshotPolicy.Structural);
            composer.updateRememberedValue(name);
        }
        composer.endReplaceableGroup(false);
        P0.a0_2 nameState = (P0.a0_2) name;
        composer.startReplaceableGroup(-1208467628);
        // HistogramWatermarkCallback kind 1 writes the field's state, then the stored name.
        boolean stateChanged = composer.changedInstance(vm) | composer.changedInstance(nameState);
        Object onNameChange = composer.rememberedValue();
        if (stateChanged || onNameChange == ComposerEmpty.Empty) {
            onNameChange = new HistogramWatermarkCallback(vm, nameState, 1);
            composer.updateRememberedValue(onNameChange);
        }
        composer.endReplaceableGroup(false);
        M0.B_2.a((String) nameState.getValue(), (Function1) onNameChange, androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1.0F), true, null,
                watermarkNameLabel, null, null, null, null, true, 1, 1, null, null, composer, 0, 0);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CameraViewModelAction(vm, changed, 2);
        }
    }

    /** The watermark's caption lines as MediaUtils.applyWatermark writes them. */
    public static final void WatermarkPreview(CameraViewModel vm, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        composer.startRestartGroup(-148870215);
        // Boolean.TRUE.equals treats null or any non-Boolean value as off. When the watermark is
        // on, the text reads the style's label followed by ", bingkai gelap" or ", bingkai
        // terang", depending on the frame-ink setting.
        String look = Boolean.TRUE.equals(vm.settingValue("watermark")) ? PixelOps.styleOf(vm.getWatermarkStyle()).label + ", bingkai "
                + (Boolean.TRUE.equals(vm.settingValue("watermark_frame_ink")) ? "gelap" : "terang") : "Watermark mati";
        TextKt.Text("Pratinjau: " + look, null, ColorUtils.withAlpha(0.6F, ComponentsKt.colorGrey), Units.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 131058);
        // A name that is blank after trimming gives no credit line at all.
        String author = ((String) vm.settingValue("watermark_name")).trim();
        // The optional credit Text sits in its own replaceable group, which is opened and closed
        // whether or not the text is drawn, so the slots after it keep their positions.
        composer.startReplaceableGroup(-1390528418);
        if (author.length() > 0) {
            TextKt.Text("captured by " + author, null, ComponentsKt.colorGrey, Units.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131058);
        }
        composer.endReplaceableGroup(false);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CameraViewModelAction(vm, changed, 3);
        }
    }
}
