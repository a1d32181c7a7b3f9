package app.camera.ui4

import P0.e0_2
import x0.W0_2

private suspend fun SliderTapHandler(gestureScope: t1.y_2, thumbRadius: Float, onChange: (Float) -> Unit, trackWidth: e0_2) {
    // The inset is the thumb radius in pixels: density a() 2 and thumbRadius 100 give 200.
    val insetPx = gestureScope.a() * thumbRadius
    W0_2.d(
        gestureScope,
        null,
        null,
        SliderValueListener(insetPx, onChange, trackWidth, 0)
    )
}

/** SliderTapHandler as the slider's pointer-input block; completion is the unused coroutine slot. */
class SliderTapHandler(
    private val thumbRadius: Float,
    private val onChange: (Float) -> Unit,
    private val trackWidth: e0_2,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (t1.y_2) -> Unit {
    override suspend fun invoke(gestureScope: t1.y_2) = SliderTapHandler(gestureScope, thumbRadius, onChange, trackWidth)
}
