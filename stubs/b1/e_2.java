// Stand-in for androidx.compose.ui.Alignment.Horizontal, under its minified name.
package b1;

public interface e_2 {
}
