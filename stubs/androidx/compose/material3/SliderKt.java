// Stand-in for androidx.compose.material3.SliderKt.Slider: a Slider node that takes a value.
package androidx.compose.material3;

import kotlin.jvm.functions.Function1;
import runtime.Composer;

public final class SliderKt {
    public static void Slider(float value, Function1 onValueChange, ui.Modifier modifier, boolean enabled, Composer composer, int changed) {
        content.ContentHost.Node node = layouts.BoxLayout.leaf("Slider", modifier, composer);
        node.state.put("value", value);
        if (!enabled) node.state.put("enabled", false);
        else node.onValueChange = onValueChange;
    }
}
