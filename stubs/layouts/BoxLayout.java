// Stand-in for androidx.compose.foundation.layout.BoxKt: Box(modifier) and the box measure policy.
package layouts;

import layout.MeasurePolicy;
import runtime.Composer;

public class BoxLayout {
    public static MeasurePolicy.Of boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy.Of("Box");
    }

    /** Box(modifier) with no content: a leaf Box node. */
    public static void box(ui.Modifier modifier, Composer composer, int changed) {
        leaf("Box", modifier, composer);
    }

    /** Emits a childless node of this kind with the modifier's records. */
    public static content.ContentHost.Node leaf(String kind, ui.Modifier modifier, Composer composer) {
        content.ContentHost.Node node = composer.emit(kind);
        node.setModifier(modifier);
        composer.endReplaceableGroup(true);
        return node;
    }
}
