// Stand-in for androidx.compose.ui.Modifier.Companion (a), under its minified name.
package b1;

public final class l_2 extends ui.ModifierCompanion {
    public static final l_2 a = new l_2();
}
