// Stand-in for androidx.compose.foundation.layout.ColumnKt's measure policy (a), under its minified name.
package A0;

public final class w_2 {
    public static y_2 a(Object arrangement, Object alignment, runtime.Composer composer, int changed) {
        return layouts.ColumnLayout.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
