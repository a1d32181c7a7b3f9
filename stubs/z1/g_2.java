// Stand-in for androidx.compose.ui.node.ComposeUiNode's Companion field (S), under its minified name.
package z1;

public final class g_2 {
    public static final f_2 S = new f_2();
}
