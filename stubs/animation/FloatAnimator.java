// Stand-in for androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState: nothing is animated, so the state holds the target.
package animation;

public final class FloatAnimator {
    public static runtime.State animateFloat(float target, Object spec, String label, runtime.Composer composer) {
        return new runtime.SnapshotState.OfFloat(target);
    }
}
