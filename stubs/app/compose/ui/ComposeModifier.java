// Stand-in for androidx.compose.ui.Modifier, whose Companion the code names through it.
package app.compose.ui;

public final class ComposeModifier {
    public static final ui.ModifierCompanion Companion = ui.ModifierCompanion.INSTANCE;
}
