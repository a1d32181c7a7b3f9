// Stand-in for the factory of androidx.compose.ui.node.ComposeUiNode (its Constructor's type).
package node;

public interface ComposeNodeFactory extends kotlin.jvm.functions.Function0 {
}
