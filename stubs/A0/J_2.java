// Stand-in for androidx.compose.foundation.layout.RowKt's measure policy (a), under its minified name.
package A0;

public final class J_2 {
    public static L_2 a(Object arrangement, Object alignment, runtime.Composer composer, int changed) {
        return layouts.RowLayout.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
