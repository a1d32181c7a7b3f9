// Stand-in for androidx.compose.runtime.SnapshotMutationPolicy and Composer.Empty's class, under its minified name.
package P0;

public class T_2 extends runtime.SnapshotPolicy {
    public static final runtime.SnapshotPolicy Y = Structural;
}
