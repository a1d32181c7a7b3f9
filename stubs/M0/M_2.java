// Stand-in for androidx.compose.material3.ProgressIndicatorKt (a = CircularProgressIndicator(progress), b = indeterminate), under its minified name.
package M0;

import kotlin.jvm.functions.Function0;
import runtime.Composer;

/**
 * Both functions ignore colour, stroke width, track colour and cap, which Material3 draws with.
 */
public final class M_2 {
    public static void a(Function0 progress, ui.Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gap,
            Composer composer, int changed, int defaults) {
        layouts.BoxLayout.leaf("Progress", modifier, composer).state.put("value", progress.invoke());
    }

    public static void b(ui.Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer, int changed,
            int defaults) {
        layouts.BoxLayout.leaf("Progress", modifier, composer).state.put("indeterminate", true);
    }
}
