// Stand-in for androidx.compose.foundation.layout.SizeKt (fillMaxSize, fillMaxWidth, size, height, width, heightIn), under its minified name.
package androidx.compose.foundation.layout;

import static ui.ModifierCompanion.same;
import static ui.ModifierCompanion.with;

import b1.o_2;
import ui.Modifier;

public final class c_2 {
    /** fillMaxSize(). */
    public static final FillElement c = new FillElement("both", 1f);

    /** fillMaxWidth(fraction). */
    public static o_2 c(Modifier modifier, float fraction) {
        return same(modifier).then(new FillElement("width", fraction));
    }

    /** height(dp). */
    public static o_2 e(Modifier modifier, float height) {
        return with(modifier, "size", null, height);
    }

    /** heightIn(min, max), with its default mask. */
    public static o_2 g(Modifier modifier, float min, float max, int mask) {
        return same(modifier);
    }

    /** size(dp). */
    public static o_2 i(Modifier modifier, float size) {
        return with(modifier, "size", size, size);
    }

    /** size(width, height). */
    public static o_2 j(Modifier modifier, float width, float height) {
        return with(modifier, "size", width, height);
    }

    /** width(dp). */
    public static o_2 l(Modifier modifier, float width) {
        return with(modifier, "size", width, null);
    }
}
