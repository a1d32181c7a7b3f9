/*
 * Builds, in a static initializer that runs once per class load, ordinal lookup tables for
 * switches over `FrameRatio`, `ControlParam` and `GridStyle`.
 */
package app.camera.ui4;

import app.scene.FrameRatio;
import scene.GridStyle;

import com.elvavex.rcam.vm.ControlParam;

public abstract class ControlSwitchMap {
    /**
     * Indexed by `ControlParam.ordinal()`: ISO maps to 1, SHUTTER to 2, WB to 3 and FOCUS to 4.
     * Any other constant stays 0, which a switch treats as its default branch.
     */
    public static final int[] $SwitchMap$app$scene$FrameRatio;

    // Ordinal tables for enum switches; only the ControlParam table is stored
    static {
        int[] iArr = new int[FrameRatio.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // The `FrameRatio.R4_3` read is inside the try, but the slot written is the fixed
            // position 1, not that constant's ordinal.
            FrameRatio frameRatio = FrameRatio.R4_3;
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            FrameRatio frameRatio = FrameRatio.R4_3;
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        int[] iArr2 = new int[ControlParam.values().length];
        try {
            // Each entry has its own try, so a `NoSuchFieldError` for one constant leaves only
            // that slot at 0 and the remaining entries are still filled.
            iArr2[ControlParam.ISO.ordinal()] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[ControlParam.SHUTTER.ordinal()] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[ControlParam.WB.ordinal()] = 3;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr2[ControlParam.FOCUS.ordinal()] = 4;
        } catch (NoSuchFieldError unused7) {
        }
        $SwitchMap$app$scene$FrameRatio = iArr2;
        // `GridStyle` positions 0 to 5 get 1 to 6 in order. The table is sized by
        // `values().length`, so it needs at least six constants.
        int[] iArr3 = new int[GridStyle.values().length];
        try {
            iArr3[0] = 1;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            GridStyle gridStyle = GridStyle.THIRDS;
            iArr3[1] = 2;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            GridStyle gridStyle = GridStyle.THIRDS;
            iArr3[2] = 3;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            GridStyle gridStyle = GridStyle.THIRDS;
            iArr3[3] = 4;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            GridStyle gridStyle = GridStyle.THIRDS;
            iArr3[4] = 5;
        } catch (NoSuchFieldError unused12) {
        }
        try {
            GridStyle gridStyle = GridStyle.THIRDS;
            iArr3[5] = 6;
        } catch (NoSuchFieldError unused13) {
        }
    }
}
