// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy, under its minified name.
package A0;

public interface L_2 {
}
