// Stand-in for androidx.compose.runtime.SnapshotMutableState, under its minified name.
package P0;

public interface h0_2<T> extends a0_2<T> {
}
