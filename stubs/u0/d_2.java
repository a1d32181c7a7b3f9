// Stand-in for androidx.compose.animation.core.AnimationSpecKt (n = tween), under its minified name.
package u0;

public final class d_2 {
    public static String n(int durationMillis, int delayMillis, Object easing) {
        return animation.AnimationSpecs.tween(durationMillis, easing, 0);
    }
}
