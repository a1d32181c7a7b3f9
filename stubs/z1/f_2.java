// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (b Constructor, c SetModifier, d SetCompositionLocalMap, e SetMeasurePolicy, f SetCompositeKeyHash), under its minified name.
package z1;

import node.ComposeNodeOps;

public final class f_2 {
    public static final k_2 b = ComposeNodeOps.Constructor;
    public static final e_2 c = ComposeNodeOps.SetModifier;
    public static final e_2 d = ComposeNodeOps.SetCompositionLocalMap;
    public static final e_2 e = ComposeNodeOps.SetMeasurePolicy;
    public static final e_2 f = ComposeNodeOps.SetCompositeKeyHash;
}
