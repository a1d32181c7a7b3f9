// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt.semantics: its block is run on the node it modifies.
package semantics;

public final class SemanticsKt {
    public static b1.o_2 semantics(ui.Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return ui.ModifierCompanion.with(modifier, "semantics", properties);
    }
}
