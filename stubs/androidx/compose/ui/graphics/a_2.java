// Stand-in for androidx.compose.ui.graphics.GraphicsLayerModifierKt (a = graphicsLayer(block)), under its minified name.
package androidx.compose.ui.graphics;

public final class a_2 {
    /** graphicsLayer { ... }: nothing is drawn, so the layer block is not run. */
    public static b1.o_2 a(ui.Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return ui.ModifierCompanion.same(modifier);
    }
}
