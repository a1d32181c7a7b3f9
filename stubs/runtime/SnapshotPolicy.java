// Stand-in for androidx.compose.runtime.SnapshotMutationPolicy; R8 merged Composer.Empty's class into it.
package runtime;

public class SnapshotPolicy {
    /** structuralEqualityPolicy: a write of an equal value changes nothing. */
    public static final SnapshotPolicy Structural = new SnapshotPolicy();

    public boolean equivalent(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
