package app.camera.ui4;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import runtime.Composer;
import runtime.ComposeRuntime;
import ui.ModifierCompanion;
import kotlin.Unit;

public final class ModeSelectorRestart implements Function2 {
    public final boolean selected;
    public final boolean enabled;
    public final Function1 icon;
    public final String label;
    public final String description;
    public final ModifierCompanion modifier;

    public ModeSelectorRestart(boolean selected, boolean enabled, Function1 icon, String label, String description, ModifierCompanion modifier, int mask) {
        this.selected = selected;
        this.enabled = enabled;
        this.icon = icon;
        this.label = label;
        this.description = description;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        Composer currentComposer = (Composer) composer;
        ((Integer) ignored).intValue();
        // The caller's flags are read and dropped. Passing 1, the force bit, means ModeSelector is
        // never skipped for unchanged arguments.
        int changed = ComposeRuntime.updateChangedFlags(1);
        ComponentsKt.ModeSelector(selected, enabled, icon, label, description, modifier, currentComposer, changed);
        return Unit.INSTANCE;
    }
}
