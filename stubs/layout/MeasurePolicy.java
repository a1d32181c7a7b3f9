// Stand-in for androidx.compose.ui.layout.MeasurePolicy.
package layout;

public interface MeasurePolicy {
    /** The one measure policy class, under every name: nothing is measured, it only names the node's kind. */
    final class Of implements MeasurePolicy, layouts.ColumnPolicy, layouts.RowPolicy, x1.E_2, A0.y_2, A0.L_2 {
        private final String kind;

        public Of(String kind) {
            this.kind = kind;
        }

        @Override
        public String toString() {
            return kind;
        }
    }
}
