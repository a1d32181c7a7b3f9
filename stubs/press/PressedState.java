// Stand-in for androidx.compose.foundation.interaction.PressInteractionKt.collectIsPressedAsState: a click here has no pressed phase.
package press;

public final class PressedState {
    public static runtime.State collectIsPressed(interaction.InteractionSource source, runtime.Composer composer) {
        return new runtime.SnapshotState<>(false, null);
    }
}
