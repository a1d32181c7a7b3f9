// Stand-in for androidx.compose.ui.text.font.FontFamily.Companion (c = Monospace), under its minified name.
package N1;

public final class p_2 {
    public static final m_2 c = font.FontFamilies.Monospace;
}
