// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion: the layout node's constructor and setters.
package node;

import content.ContentHost;

public final class ComposeNodeOps {
    public static final Op Constructor = new Op(0);
    public static final Op SetMeasurePolicy = new Op(1);
    public static final Op SetCompositionLocalMap = new Op(2);
    public static final Op SetCompositeKeyHash = new Op(3);
    public static final Op SetModifier = new Op(4);

    /** The constructor (kind 0, a Function0) or one setter (a Function2 of node and value), under all their names. */
    public static final class Op implements ComposeNodeFactory, ComposeNodeSetter, z1.k_2, z1.e_2 {
        private final int kind;

        Op(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke() {
            return new ContentHost.Node("Box");
        }

        @Override
        public Object invoke(Object node, Object value) {
            ContentHost.Node n = (ContentHost.Node) node;
            if (kind == 1) {
                n.measurePolicy = value;
                n.kind = value.toString();
            } else if (kind == 4) {
                n.setModifier((ui.Modifier) value);
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
