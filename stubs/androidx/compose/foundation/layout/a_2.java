// Stand-in for androidx.compose.foundation.layout.PaddingKt, under its minified name; nothing is measured, so padding changes nothing.
package androidx.compose.foundation.layout;

import b1.o_2;
import ui.Modifier;
import ui.ModifierCompanion;

public final class a_2 {
    /** padding(all). */
    public static o_2 f(Modifier modifier, float all) {
        return ModifierCompanion.same(modifier);
    }

    /** padding(horizontal, vertical). */
    public static o_2 g(Modifier modifier, float horizontal, float vertical) {
        return ModifierCompanion.same(modifier);
    }

    /** padding(start, top, end, bottom) with its default mask. */
    public static o_2 i(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierCompanion.same(modifier);
    }
}
