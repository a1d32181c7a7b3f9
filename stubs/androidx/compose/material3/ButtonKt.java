// Stand-in for androidx.compose.material3.ButtonKt.Button: a clickable Button node whose content is composed inside it.
package androidx.compose.material3;

import content.ContentHost;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import runtime.Composer;

public final class ButtonKt {
    /** Button(onClick, modifier, enabled, content); content gets the RowScope A0.M_2. */
    public static void Button(Function0 onClick, ui.Modifier modifier, boolean enabled, Function3 content, Composer composer, int changed) {
        ContentHost.Node button = composer.emit("Button");
        button.setModifier(modifier);
        button.onClick = onClick;
        if (!enabled) button.state.put("enabled", false);
        content.invoke(A0.M_2.INSTANCE, composer, 0);
        composer.endReplaceableGroup(true);
    }
}
