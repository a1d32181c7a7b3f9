// Stand-in for androidx.compose.foundation.layout.ColumnKt's measure policy.
package layouts;

public final class ColumnLayout {
    /**
     * Arrangement, alignment ignored, unlike Compose.
     */
    public static layout.MeasurePolicy.Of columnMeasurePolicy(Object arrangement, Object alignment, runtime.Composer composer, int changed) {
        return new layout.MeasurePolicy.Of("Column");
    }
}
