// Stand-in for androidx.compose.ui.ComposedModifierKt (c = materializeModifier), under its minified name.
package b1;

public final class a_2 extends ui.ComposeModifiers {
    public static o_2 c(runtime.Composer composer, ui.Modifier modifier) { return materialize(composer, modifier); }
}
