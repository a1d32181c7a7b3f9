/*
 * Replays ComponentsKt.ModeSelector with arguments captured at construction: invoke takes the
 * Composer and an Integer flag, then calls ModeSelector with the stored values and a forced
 * changed flag.
 */
package app.camera.ui4;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import runtime.Composer;
import runtime.ComposeRuntime;
import ui.ModifierCompanion;
import kotlin.Unit;

public final class ModeSelectorRestart implements Function2 {
    public final boolean manualSelected;
    public final boolean enabled;
    public final Function1 onSelect;
    public final String autoLabel;
    public final String manualLabel;
    public final ModifierCompanion modifier;

    /**
     * changed is accepted but not stored, so the value passed here has no effect on invoke.
     */
    public ModeSelectorRestart(boolean manualSelected, boolean enabled, Function1 onSelect, String autoLabel, String manualLabel, ModifierCompanion modifier, int changed) {
        this.manualSelected = manualSelected;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.autoLabel = autoLabel;
        this.manualLabel = manualLabel;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer and the second an Integer, or these casts throw
        // ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The caller's flags are read and dropped. Passing 1, the force bit, means ModeSelector is
        // never skipped for unchanged arguments.
        int changed = ComposeRuntime.updateChangedFlags(1);
        ComponentsKt.ModeSelector(manualSelected, enabled, onSelect, autoLabel, manualLabel, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
