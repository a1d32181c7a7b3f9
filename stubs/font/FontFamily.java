// Stand-in for androidx.compose.ui.text.font.FontFamily.
package font;

public class FontFamily implements N1.m_2 {
    public final String name;

    public FontFamily(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
