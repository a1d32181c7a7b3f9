// Stand-in for androidx.compose.material3.TextFieldKt (a = TextField), under its minified name.
package M0;

import content.ContentHost;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.Composer;

public final class B_2 {
    /**
     * TextField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, keyboardOptions,
     * keyboardActions, singleLine, maxLines, minLines, interactionSource, shape): a TextField node whose text is the
     * value; its label is composed inside it, so that the field is found by its label.
     */
    public static void a(String value, Function1 onValueChange, ui.Modifier modifier, boolean enabled, Object textStyle, Function2 label,
            Function2 placeholder, Object leadingIcon, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
            int minLines, Object interactionSource, Object shape, Composer composer, int changed, int defaults) {
        ContentHost.Node field = composer.emit("TextField");
        field.setModifier(modifier);
        field.text = value;
        field.onValueChange = onValueChange;
        if (label != null) label.invoke(composer, 0);
        composer.endReplaceableGroup(true);
    }
}
