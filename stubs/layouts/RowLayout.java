// Stand-in for androidx.compose.foundation.layout.RowKt's measure policy.
package layouts;

public final class RowLayout {
    /**
     * Arrangement, alignment ignored, unlike Compose.
     */
    public static layout.MeasurePolicy.Of rowMeasurePolicy(Object arrangement, Object alignment, runtime.Composer composer, int changed) {
        return new layout.MeasurePolicy.Of("Row");
    }
}
