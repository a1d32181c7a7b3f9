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
