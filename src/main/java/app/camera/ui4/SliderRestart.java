package app.camera.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.ModifierCompanion;
import runtime.ComposeRuntime;
import runtime.Composer;

/**
 * Replays Slider with the captured value, callback and modifier under a key built from the stored
 * changed flags.
 */
public final class SliderRestart implements Function2 {
    public final float value;
    public final Function1 onValueChange;
    public final ModifierCompanion modifier;
    public final int changed;

    public SliderRestart(float value, Function1 onValueChange, ModifierCompanion modifier, int changed) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();

        // Bit 0 is forced on before the key is derived, e.g. changed 6 becomes 7.
        int key = ComposeRuntime.getKey(this.changed | 1);
        Function1 function1 = this.onValueChange;
        ModifierCompanion modifier = this.modifier;
        ComponentsKt.Slider(this.value, function1, modifier, composer, key);
        return Unit.INSTANCE;
    }
}
