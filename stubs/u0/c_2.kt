// Stand-in for androidx.compose.animation.core.Animatable<Float> and AnimationSpecKt.tween, under their minified names (Kotlin, for the suspend and named-argument calls of the Kotlin files).
package u0

import runtime.SnapshotState

/** Animatable(initial): nothing is drawn frame by frame, so a target is taken at once. e = snapTo, c = animateTo. */
open class c_2(initial: Float) : animation.ProgressState<Float> {
    private val state = SnapshotState.OfFloat(initial)

    override fun getValue(): Float = state.g()

    suspend fun e(value: Float) {
        state.h(value)
    }

    suspend fun c(target: Float, spec: Any? = null) {
        e(target)
    }
}

/** n = tween(durationMillis, delayMillis, easing); nothing is animated, so it is only a description. */
object d_2 {
    @JvmStatic
    fun n(durationMillis: Int = 300, delayMillis: Int = 0, easing: Any? = null): Any =
        animation.AnimationSpecs.tween(durationMillis.toFloat(), easing, 0)
}
