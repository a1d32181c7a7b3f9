/*
 * Maps a ManualState to a copy through ManualState.copy$default, with mode choosing where the
 * stored flag goes. Mode 0 passes it together with an afPhase argument, mode 1 passes it as the
 * first argument, and any other mode passes it as the fourth. Each mode uses a different final
 * mask, which decides which arguments apply and which keep the current values.
 */
package app.camera.ui4;

import app.panorama.ManualState;

public final class SettingsStateUpdater implements n3.c_2 {
    public final int mode;
    public final boolean flag;

    public SettingsStateUpdater(int mode, boolean flag) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final Object e(Object state) {
        switch (mode) {
            case 0: {
                ManualState manual = (ManualState) state;
                // A null state throws here before any copy is made.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manual, "it");
                boolean enabled = flag;
                // The afPhase argument is the current manual.afPhase when flag is true and 0 when
                // it is false.
                return ManualState.copy$default(manual, false, 0, 0L, enabled, 0.0F, null, null, null, enabled ? manual.afPhase : 0, 0.0F, 0.0F, false, false, 7927);
            }
            case 1: {
                ManualState manual = (ManualState) state;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manual, "it");
                return ManualState.copy$default(manual, flag, 0, 0L, false, 0.0F, null, null, null, 0, 0.0F, 0.0F, false, false, 8190);
            }
            default: {
                ManualState manual = (ManualState) state;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manual, "it");
                return ManualState.copy$default(manual, false, 0, 0L, flag, 0.0F, null, null, null, 0, 0.0F, 0.0F, false, false, 8183);
            }
        }
    }
}
