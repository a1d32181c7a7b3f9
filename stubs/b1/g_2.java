// Stand-in for androidx.compose.ui.Alignment, under its minified name.
package b1;

public interface g_2 {
}
