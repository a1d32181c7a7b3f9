// Stand-in for androidx.compose.foundation.layout.BoxWithConstraints: a Box whose content gets its size limits.
package androidx.compose.foundation.layout;

import kotlin.jvm.functions.Function3;
import runtime.Composer;

public final class BoxWithConstraintsKt {
    private BoxWithConstraintsKt() {
    }

    /** Nothing is measured: the limits are the node's own size (its size modifier, else the screen). */
    public static void BoxWithConstraints(ui.Modifier modifier, Object alignment, boolean propagateMinConstraints,
            Function3 content, Composer composer, int changed, int defaults) {
        content.ContentHost.Node node = composer.emit("Box");
        node.setModifier(modifier);
        long size = node.size();
        float density = ((android.content.Context) composer.consume(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b)).getResources().getDisplayMetrics().density;
        long constraints = U1.a_2.of((int) geometry.Offset.x(size), (int) geometry.Offset.y(size));
        content.invoke(new A0.v_2(new U1.b_2(density), constraints), composer, 0);
        composer.endReplaceableGroup(true);
    }
}
