// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver, under its minified name; the nodes are the receivers.
package G1;

public interface i_2 {
}
