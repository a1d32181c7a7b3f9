// Stand-in for androidx.compose.material3.TextKt.Text: a Text node with its string.
package text;

import runtime.Composer;

public class TextKt {
    /** Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines, minLines, style). */
    public static void Text(String text, ui.Modifier modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, Composer composer, int changed, int changed1, int defaults) {
        layouts.BoxLayout.leaf("Text", modifier, composer).text = text;
    }
}
