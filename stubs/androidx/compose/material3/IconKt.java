// Stand-in for androidx.compose.material3.IconKt.Icon: an Icon node with its description.
package androidx.compose.material3;

import runtime.Composer;

public final class IconKt {
    public static void Icon(Object icon, String contentDescription, ui.Modifier modifier, long tint, Composer composer, int changed) {
        content.ContentHost.Node node = layouts.BoxLayout.leaf("Icon", modifier, composer);
        if (contentDescription != null) node.description = contentDescription;
    }
}
