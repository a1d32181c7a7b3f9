/*
 * Implements a two-argument Kotlin function whose `caseId`, fixed at construction, picks one of
 * nine actions on the two stored values `first` and `second`. Seven branches take a `composer`
 * object and an Integer. Each of these calls one UI function with `first`, `second`, that
 * `composer` and a flag value from `ComposeRuntime.updateChangedFlags`. Case 3 turns a pixel array
 * into a bitmap and stores it together with a rotation. Case 4 ends a timelapse run on a
 * `CameraViewModel` and may show a toast.
 */
package app.camera.ui4;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import app.camera.CameraCaptureKt;
import camera.Logger2;
import app.camera.ui.CameraScreens;
import app.camera.ui2.CameraUi;
import runtime.ComposeRuntime;
import app.compose.runtime.CounterState;
import app.compose.ui.ClickHandler;
import face.ScratchBuffers;
import i1.AndroidImageBitmap;
import app.panorama.ManualCaps;
import scene.GridStyle;
import scene.SavedPreset;

import com.elvavex.rcam.data.GalleryItem;
import com.elvavex.rcam.vm.CameraViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ActionHandler implements Function2 {
    /**
     * Chooses the branch in `invoke`; values 0 to 7 have their own case, and any other value falls
     * to the default `PresetItem` call.
     */
    public final int caseId;
    /**
     * The required type depends on `caseId`: a `GridStyle`, a `CameraViewModel`, a
     * `ScratchBuffers`, a `P0.a0_2`, a String, a `GalleryItem` or an int array. A mismatch fails
     * with a `ClassCastException` only when `invoke` runs.
     */
    public final Object first;
    /**
     * Usually a `ClickHandler`. It is a `CounterState` for case 3 and a `Context` for case 4, and
     * it is read in case 4 only when the toast is shown.
     */
    public final Object second;

    /**
     * The `changed` argument is not stored, so both constructors leave the object in the same
     * state for the same three values.
     */
    public ActionHandler(int changed, int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    public ActionHandler(Object first, int caseId, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                // The Integer argument is only cast and null-checked through `getClass`. The flags
                // passed on come from a constant in each branch, not from this argument.
                P0.p_2 composer = (P0.p_2) firstArg;
                ((Integer) secondArg).getClass();
                CameraCaptureKt.GridOverlay((GridStyle) this.first, (ClickHandler) this.second, composer, ComposeRuntime.updateChangedFlags(49));
                return unit;
            case 1:
                P0.p_2 composer2 = (P0.p_2) firstArg;
                ((Integer) secondArg).getClass();
                CameraCaptureKt.ManualControl((CameraViewModel) this.first, (ManualCaps) this.second, composer2, ComposeRuntime.updateChangedFlags(1));
                return unit;
            case 2:
                P0.p_2 composer3 = (P0.p_2) firstArg;
                ((Integer) secondArg).getClass();
                CameraCaptureKt.RgbHistogram((ScratchBuffers) this.first, (ClickHandler) this.second, composer3, ComposeRuntime.updateChangedFlags(49));
                return unit;
            case 3:
                // The array must hold at least 96 × 96 = 9216 ints, read row by row. A shorter
                // array makes `createBitmap` throw before any state changes.
                int[] pixels = (int[]) firstArg;
                // The rotation is not applied to the bitmap; it is only stored in the
                // `CounterState` after the image has been set.
                int rotation = ((Integer) secondArg).intValue();
                Intrinsics.checkNotNullParameter(pixels, "pixels");
                Bitmap bitmap = Bitmap.createBitmap(pixels, 96, 96, Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                ((P0.a0_2) this.first).setValue(new AndroidImageBitmap(bitmap));
                ((CounterState) this.second).setCount(rotation);
                return unit;
            case 4:
                Boolean saved = (Boolean) firstArg;
                // Unboxing here only forces a `NullPointerException` on a null flag. The boxed
                // value itself is what `setLastSaved` receives.
                saved.booleanValue();
                boolean showToast = ((Boolean) secondArg).booleanValue();
                CameraViewModel viewModel = (CameraViewModel) this.first;
                // Resets run in this order before the saved flag is recorded, so observers see no
                // session, not busy and progress 0 alongside the new result.
                viewModel.setTimelapseSession(null);
                viewModel.setBusy(false);
                viewModel.setProgress(0);
                viewModel.setLastSaved(saved);
                if (showToast) {
                    // Only here is `second` needed as a `Context`. With `showToast` false it is
                    // never read, so any object may be stored.
                    Toast.makeText((Context) this.second, 2131493167, Toast.LENGTH_LONG).show();
                }
                return unit;
            case 5:
                P0.p_2 composer4 = (P0.p_2) firstArg;
                ((Integer) secondArg).getClass();
                Logger2.LabeledField((String) this.first, (Function1) this.second, composer4, ComposeRuntime.updateChangedFlags(433));
                return unit;
            case 6:
                P0.p_2 composer5 = (P0.p_2) firstArg;
                ((Integer) secondArg).getClass();
                CameraScreens.GalleryPhotoPage((GalleryItem) this.first, (ClickHandler) this.second, composer5, ComposeRuntime.updateChangedFlags(49));
                return unit;
            case 7:
                P0.p_2 composer6 = (P0.p_2) firstArg;
                ((Integer) secondArg).getClass();
                ComponentsKt.HistogramView((int[]) this.first, (ClickHandler) this.second, composer6, ComposeRuntime.updateChangedFlags(49));
                return unit;
            // Catches `caseId` 8 and any value outside 0 to 7.
            default:
                P0.p_2 composer7 = (P0.p_2) firstArg;
                ((Integer) secondArg).getClass();
                CameraUi.PresetItem((CameraViewModel) this.first, (SavedPreset) this.second, composer7, ComposeRuntime.updateChangedFlags(1));
                return unit;
        }
    }
}
