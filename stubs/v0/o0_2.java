// Stand-in for androidx.compose.foundation.ScrollKt (j = rememberScrollState, k = verticalScroll), under its minified name.
package v0;

public final class o0_2 {
    /** rememberScrollState(): the scroll position, kept at this position of the composition. */
    public static P0.e0_2 j(runtime.Composer composer) {
        Object kept = composer.rememberedValue();
        if (kept == runtime.Composer.EMPTY) {
            kept = new runtime.SnapshotState.OfInt(0);
            composer.updateRememberedValue(kept);
        }
        return (P0.e0_2) kept;
    }

    /** verticalScroll(state): nothing is measured, so nothing scrolls. */
    public static b1.o_2 k(ui.Modifier modifier, P0.e0_2 state) {
        return ui.ModifierCompanion.same(modifier);
    }
}
