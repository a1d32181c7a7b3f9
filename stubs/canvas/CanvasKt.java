// Stand-in for androidx.compose.foundation.CanvasKt.Canvas: a Canvas node whose block runs against a recording DrawScope.
package canvas;

import content.ContentHost;
import kotlin.jvm.functions.Function1;
import runtime.Composer;

public class CanvasKt {
    /** Canvas(modifier, onDraw), with the changed flags first; the DrawScope has the node's size. */
    public static void Canvas(int changed, Composer composer, ui.Modifier modifier, Function1 onDraw) {
        ContentHost.Node node = layouts.BoxLayout.leaf("Canvas", modifier, composer);
        long size = node.size();
        onDraw.invoke(new drawing.DrawScope(node.draws, geometry.Offset.x(size), geometry.Offset.y(size), ContentHost.metrics.density));
    }
}
