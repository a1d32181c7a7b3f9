// Stand-in for androidx.compose.ui.graphics.Brush, under its minified name.
package i1;

public interface o_2 {
}
