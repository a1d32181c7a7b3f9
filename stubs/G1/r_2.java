// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt (d = contentDescription), under its minified name.
package G1;

public final class r_2 {
    public static void d(i_2 receiver, String description) {
        ((content.ContentHost.Node) receiver).description = description;
    }
}
