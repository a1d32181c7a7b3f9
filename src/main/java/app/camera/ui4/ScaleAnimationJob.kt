package app.camera.ui4

import P0.e0_2
import x0.W0_2

private suspend fun ScaleAnimationJob(gestureScope: t1.y_2, scrollValue: Float, drawerHeight: (Float) -> Unit, drawerHeightConstant: e0_2) {
    // For example, a() of 2 and a scrollValue of 100 give a finalHeight of 200.
    val finalHeight = gestureScope.a() * scrollValue
    W0_2.d(
        gestureScope,
        null,
        null,
        SliderValueListener(finalHeight, drawerHeight, drawerHeightConstant, 0)
    )
}

/** ScaleAnimationJob as the slider's pointer-input block; completion is the unused coroutine slot. */
class ScaleAnimationJob(
    private val scrollValue: Float,
    private val drawerHeight: (Float) -> Unit,
    private val drawerHeightConstant: e0_2,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (t1.y_2) -> Unit {
    override suspend fun invoke(gestureScope: t1.y_2) = ScaleAnimationJob(gestureScope, scrollValue, drawerHeight, drawerHeightConstant)
}
