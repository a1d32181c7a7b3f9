// Stand-in for androidx.compose.ui.viewinterop.AndroidView_androidKt (b = AndroidView(factory, modifier, update)), under its minified name.
package androidx.compose.ui.viewinterop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import content.ContentHost;
import kotlin.jvm.functions.Function1;
import runtime.Composer;

public final class a_2 {
    /** An AndroidView node: the factory makes the real View once, the node keeps it, and update runs on each pass. */
    public static void b(Function1 factory, ui.Modifier modifier, Function1 update, Composer composer, int changed) {
        ContentHost.Node node = layouts.BoxLayout.leaf("AndroidView", modifier, composer);
        if (node.view == null) {
            node.view = (View) factory.invoke(composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b));
            // The host view holds it, so that it is attached to the window as it would be on screen.
            Object host = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.f);
            if (host instanceof ViewGroup && node.view.getParent() == null) ((ViewGroup) host).addView(node.view);
        }
        if (update != null) update.invoke(node.view);
    }
}
