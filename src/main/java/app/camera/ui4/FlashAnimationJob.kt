package app.camera.ui4

import u0.c_2
import u0.d_2
import u0.y_2

private suspend fun FlashAnimationJob(flashAlpha: c_2, takePhoto: Boolean) {
    flashAlpha.e(1f)
    // With takePhoto true, only the 1f call runs and the 0f call over 800 is skipped.
    if (!takePhoto) flashAlpha.c(
        0f,
        d_2.n(800, easing = y_2.b)
    )
}

/** FlashAnimationJob as the effect block that the focus ring launches; completion is the unused coroutine slot. */
class FlashAnimationJob(
    private val flashAlpha: c_2,
    private val takePhoto: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = FlashAnimationJob(flashAlpha, takePhoto)
}
