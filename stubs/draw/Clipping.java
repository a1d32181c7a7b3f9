// Stand-in for androidx.compose.ui.draw.ClipKt.clip(shape); nothing is drawn, so it changes nothing.
package draw;

public final class Clipping {
    public static b1.o_2 clip(ui.Modifier modifier, Object shape) {
        return ui.ModifierCompanion.same(modifier);
    }
}
