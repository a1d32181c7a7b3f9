/*
 * Redraws a slider with a stored value, change callback and modifier when invoked with a Composer.
 */
package app.camera.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.ModifierCompanion;
import runtime.ComposeRuntime;
import runtime.Composer;

public final class ParamAction implements Function2 {
    public final float value;
    public final Function1 onChange;
    public final ModifierCompanion modifier;
    public final int changed;

    public ParamAction(float value, Function1 onChange, ModifierCompanion modifier, int changed) {
        this.value = value;
        this.onChange = onChange;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();

        // Sets the lowest bit of the stored flags before updating them, so a stored 6 becomes 7;
        // the Integer argument is only type-checked.
        int key = ComposeRuntime.updateChangedFlags(this.changed | 1);
        ComponentsKt.Slider(this.value, this.onChange, this.modifier, composer, key);
        return Unit.INSTANCE;
    }
}
