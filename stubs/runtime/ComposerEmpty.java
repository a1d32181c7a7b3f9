// Stand-in for androidx.compose.runtime.Composer.Companion.Empty, the mark of a slot that holds nothing yet.
package runtime;

public final class ComposerEmpty {
    public static final SnapshotPolicy Empty = P0.l_2.a;
}
