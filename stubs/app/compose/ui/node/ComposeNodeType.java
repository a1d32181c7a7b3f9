// Stand-in for the factory type of androidx.compose.ui.node.ComposeUiNode, under an invented name.
package app.compose.ui.node;

public interface ComposeNodeType extends kotlin.jvm.functions.Function0 {
}
