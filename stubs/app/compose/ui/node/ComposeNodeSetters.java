// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion, under an invented name (SetDensity is SetCompositionLocalMap).
package app.compose.ui.node;

import node.ComposeNodeOps;

public final class ComposeNodeSetters {
    public static final ComposeNodeType Constructor = ComposeNodeOps.Constructor;
    public static final ComposeSetter SetMeasurePolicy = ComposeNodeOps.SetMeasurePolicy;
    public static final ComposeSetter SetDensity = ComposeNodeOps.SetCompositionLocalMap;
    public static final ComposeSetter UpdateCompositeKey = ComposeNodeOps.SetCompositeKeyHash;
    public static final ComposeSetter SetModifier = ComposeNodeOps.SetModifier;
}
