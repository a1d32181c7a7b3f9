// Stand-in for androidx.compose.ui.ComposedModifierKt.materializeModifier.
package ui;

public class ComposeModifiers {
    /** materialize: the chain here holds no composed elements, so it is returned as it is. */
    public static b1.o_2 materialize(runtime.Composer composer, Modifier modifier) {
        return ModifierCompanion.same(modifier);
    }
}
