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
