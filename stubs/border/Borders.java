// Stand-in for androidx.compose.foundation.BorderKt.border(width, color, shape); nothing is drawn, so it changes nothing.
package border;

public final class Borders {
    public static b1.o_2 border(ui.Modifier modifier, float width, long color, Object shape) {
        return ui.ModifierCompanion.same(modifier);
    }
}
