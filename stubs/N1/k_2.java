// Stand-in for androidx.compose.ui.text.font.FontWeight (V Bold, X SemiBold, Y Medium), under its minified name.
package N1;

public interface k_2 {
    font.FontWeight V = new font.FontWeight(700);
    font.FontWeight X = font.FontWeight.SemiBold;
    font.FontWeight Y = font.FontWeight.Medium;
}
