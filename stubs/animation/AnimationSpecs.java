// Stand-in for androidx.compose.animation.core's Animatable(float) and tween(duration, easing).
package animation;

public final class AnimationSpecs {
    public static Animatable animatable(float initial) {
        return new Animatable(initial);
    }

    /** tween(durationMillis, delay, easing) with its default mask; nothing is animated, so it is only a description. */
    public static String tween(float durationMillis, Object easing, int mask) {
        return "tween(" + durationMillis + ")";
    }
}
