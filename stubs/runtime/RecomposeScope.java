// Stand-in for androidx.compose.runtime.ScopeUpdateScope: the restart block of a restart group.
package runtime;

public final class RecomposeScope {
    /** Recomposes the group; kept but not needed, since every pass here starts at the root. */
    public kotlin.jvm.functions.Function2 block;
}
