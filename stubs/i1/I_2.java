// Stand-in for androidx.compose.ui.graphics.Outline, under its minified name.
package i1;

public abstract class I_2 {
}
