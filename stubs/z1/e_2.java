// Stand-in for the setter type of androidx.compose.ui.node.ComposeUiNode, under its minified name.
package z1;

public interface e_2 extends kotlin.jvm.functions.Function2 {
}
