// Stand-in for androidx.compose.ui.text.font.FontWeight, as the toolbar labels name their weight.
package text;

public final class FontWeights {
    public static final font.FontWeight LABEL = font.FontWeight.Medium;
}
