// Stand-in for androidx.compose.animation.SingleValueAnimationKt.animateColorAsState: nothing is animated, so the state holds the target.
package coloranim;

public final class ColorAnimator {
    public static runtime.State animate(long target, Object spec, String label, runtime.Composer composer, int changed, int defaults) {
        return new runtime.SnapshotState<>(new app.graphics.ColorValue(target), null);
    }
}
