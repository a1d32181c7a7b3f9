// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy, under its minified name.
package A0;

public interface y_2 {
}
