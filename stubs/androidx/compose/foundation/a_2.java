// Stand-in for androidx.compose.foundation's BackgroundKt and ClickableKt, under a minified name.
package androidx.compose.foundation;

import b1.o_2;
import kotlin.jvm.functions.Function0;
import ui.Modifier;
import ui.ModifierCompanion;

public final class a_2 {
    /** background(color, shape): the node shows its colour in the screen print. */
    public static o_2 a(Modifier modifier, long color, Object shape) {
        return ModifierCompanion.with(modifier, "background", color);
    }

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) with its default mask. */
    public static o_2 d(Modifier modifier, Object interactionSource, Object indication, boolean enabled, Function0 onClick, int mask) {
        return ModifierCompanion.with(modifier, "click", onClick, (mask & 4) != 0 || enabled);
    }

    /** clickable(enabled, onClickLabel, role, onClick) with its default mask first. */
    public static o_2 e(int mask, Modifier modifier, Object role, Function0 onClick, boolean enabled) {
        return ModifierCompanion.with(modifier, "click", onClick, (mask & 1) != 0 || enabled);
    }
}
