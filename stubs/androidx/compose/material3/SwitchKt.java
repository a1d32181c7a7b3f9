// Stand-in for androidx.compose.material3.SwitchKt.Switch: a Switch node that is checked or not.
package androidx.compose.material3;

import kotlin.jvm.functions.Function1;
import runtime.Composer;

public final class SwitchKt {
    public static void Switch(boolean checked, Function1 onCheckedChange, ui.Modifier modifier, boolean enabled, Composer composer, int changed) {
        content.ContentHost.Node node = layouts.BoxLayout.leaf("Switch", modifier, composer);
        node.state.put("checked", checked);
        if (!enabled) node.state.put("enabled", false);
        else if (onCheckedChange != null) {
            node.onValueChange = onCheckedChange;
            node.onClick = () -> onCheckedChange.invoke(!checked);
        }
    }
}
