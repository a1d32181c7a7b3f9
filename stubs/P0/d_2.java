// Stand-in for androidx.compose.runtime's top-level functions under a minified name: one-line aliases.
package P0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.SnapshotPolicy;
import runtime.SnapshotState;

public final class d_2 extends runtime.ComposeRuntime {
    /** derivedStateOf. */
    public static D_2 E(Function0 calculation) { return derivedStateOf(calculation); }

    /** mutableStateOf(value, policy). */
    public static SnapshotState M(Object value, SnapshotPolicy policy) { return mutableStateOf(value, policy); }

    /** Updater.set. */
    public static void U(Composer composer, Object value, Function2 setter) { set(composer, value, setter); }

    /** updateChangedFlags. */
    public static int X(int flags) { return updateChangedFlags(flags); }

    /** LaunchedEffect(key). */
    public static void f(Composer composer, Object key, Function2 block) { launchedEffect(composer, key, block); }
}
