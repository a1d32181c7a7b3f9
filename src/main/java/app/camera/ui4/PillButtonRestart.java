/*
 * Replays PillButton with the label, selection, modifier, enabled flag, click callback and Compose
 * flag values captured at construction, so the runtime can run the composable again with identical
 * arguments.
 */
package app.camera.ui4;

import runtime.Composer;
import runtime.ComposeRuntime;
import app.compose.ui.ClickHandler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PillButtonRestart implements Function2 {
    public final String $label;
    public final boolean $selected;
    public final ui.Modifier $modifier;
    public final boolean $enabled;
    public final kotlin.jvm.functions.Function0 $onClick;
    /**
     * Flags from the first call. invoke derives the new flags from this value, not from the flags
     * the runtime passes in.
     */
    public final int $changed;
    /**
     * Default-argument mask, forwarded to PillButton as it is.
     */
    public final int $defaults;

    public PillButtonRestart(String label, boolean selected, ui.Modifier modifier, boolean enabled, kotlin.jvm.functions.Function0 onClick, int changed, int defaults) {
        this.$label = label;
        this.$selected = selected;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$changed = changed;
        this.$defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The low bit is forced on with |1 before updateChangedFlags. $defaults is passed
        // unchanged as the last argument.
        int updated = ComposeRuntime.updateChangedFlags(this.$changed | 1);
        // Arguments go to PillButton in constructor order, with the composer and the derived flags
        // placed before the defaults mask.
        ComponentsKt.PillButton(this.$label, this.$selected, this.$modifier, this.$enabled, this.$onClick, composer, updated, this.$defaults);
        return Unit.INSTANCE;
    }
}
