package app.camera.ui4

import u0.c_2
import u0.d_2
import u0.y_2

private suspend fun FlashAnimationJob(alpha: c_2, visible: Boolean) {
    alpha.e(1f)
    // With visible true, only the 1f call runs and the 0f call over 800 is skipped.
    if (!visible) alpha.c(
        0f,
        d_2.n(800, easing = y_2.b)
    )
}

/** FlashAnimationJob as the effect block that the focus ring launches; completion is the unused coroutine slot. */
class FlashAnimationJob(
    private val alpha: c_2,
    private val visible: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = FlashAnimationJob(alpha, visible)
}
