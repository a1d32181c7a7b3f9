// Stand-in for androidx.compose.ui.text.font.FontFamily.Companion.
package font;

public final class FontFamilies {
    /**
     * Named "Monospace" here, while Compose's generic monospace family carries the lowercase name
     * "monospace".
     */
    public static final FontFamily Monospace = new FontFamily("Monospace");
}
