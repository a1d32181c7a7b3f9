// Stand-in for androidx.compose.ui.layout.OnRemeasuredModifierKt (e = onSizeChanged), under its minified name.
package androidx.compose.ui.layout;

public final class a_2 {
    /** onSizeChanged: the node calls the block with its size (see ContentHost.Node.size). */
    public static b1.o_2 e(ui.Modifier modifier, kotlin.jvm.functions.Function1 onSizeChanged) {
        return ui.ModifierCompanion.with(modifier, "sizeChanged", onSizeChanged);
    }
}
