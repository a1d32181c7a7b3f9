// Stand-in for androidx.compose.foundation.layout.SpacerKt (b = Spacer), under its minified name.
package A0;

public final class b_2 {
    public static void b(runtime.Composer composer, ui.Modifier modifier) {
        layouts.BoxLayout.leaf("Spacer", modifier, composer);
    }
}
