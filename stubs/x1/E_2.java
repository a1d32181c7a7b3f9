// Stand-in for androidx.compose.ui.layout.MeasurePolicy, under its minified name.
package x1;

public interface E_2 {
}
