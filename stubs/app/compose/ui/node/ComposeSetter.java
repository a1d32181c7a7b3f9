// Stand-in for the setter type of androidx.compose.ui.node.ComposeUiNode, under an invented name.
package app.compose.ui.node;

public interface ComposeSetter extends kotlin.jvm.functions.Function2 {
}
