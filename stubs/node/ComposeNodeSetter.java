// Stand-in for the setters of androidx.compose.ui.node.ComposeUiNode (their type).
package node;

public interface ComposeNodeSetter extends kotlin.jvm.functions.Function2 {
}
