// Stand-in for androidx.compose.runtime's top-level functions under invented names: one-line aliases.
package app.compose.runtime;

import kotlin.jvm.functions.Function2;
import runtime.Composer;

public final class ComposeRuntime extends runtime.ComposeRuntime {
    /** Updater.set. */
    public static void setNode(Composer composer, Object value, Function2 setter) { set(composer, value, setter); }
}
