// Stand-in for androidx.compose.foundation.ImageKt.Image and androidx.compose.ui.draw.AlphaKt.alpha.
package painting;

import content.ContentHost;
import runtime.Composer;

public class Drawing {
    /** Modifier.alpha: nothing is drawn, so it changes nothing. */
    public static b1.o_2 alpha(ui.Modifier modifier, float alpha) {
        return ui.ModifierCompanion.same(modifier);
    }

    /** Image(bitmap, contentDescription, modifier, alignment/contentScale, colorFilter) with its flags. */
    public static void image(i1.f_2 bitmap, String contentDescription, ui.Modifier modifier, Object contentScale, Object colorFilter,
            Composer composer, int changed, int defaults) {
        ContentHost.Node node = layouts.BoxLayout.leaf("Image", modifier, composer);
        if (contentDescription != null) node.description = contentDescription;
        node.state.put("image", String.valueOf(bitmap));
    }
}
