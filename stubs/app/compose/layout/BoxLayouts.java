// Stand-in for androidx.compose.foundation.layout.BoxKt's measure policy, under an invented name.
package app.compose.layout;

public final class BoxLayouts {
    public static x1.E_2 boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return layouts.BoxLayout.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
