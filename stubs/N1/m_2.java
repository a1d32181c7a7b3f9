// Stand-in for androidx.compose.ui.text.font.FontFamily, under its minified name.
package N1;

public interface m_2 {
}
