// Stand-in for the factory type of androidx.compose.ui.node.ComposeUiNode, under its minified name.
package z1;

public interface k_2 extends kotlin.jvm.functions.Function0 {
}
