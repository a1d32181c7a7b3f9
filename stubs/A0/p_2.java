// Stand-in for androidx.compose.foundation.layout.BoxKt (a Box(modifier), e the box measure policy), under its minified name.
package A0;

public final class p_2 extends layouts.BoxLayout {
    public static void a(ui.Modifier modifier, runtime.Composer composer, int changed) { box(modifier, composer, changed); }

    public static x1.E_2 e(Object alignment, boolean propagateMinConstraints) { return boxMeasurePolicy(alignment, propagateMinConstraints); }
}
