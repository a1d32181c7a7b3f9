// Stand-in for androidx.compose.ui.graphics.drawscope.DrawStyle, under its minified name.
package k1;

public interface e_2 {
}
