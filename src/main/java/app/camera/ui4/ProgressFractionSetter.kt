@file:JvmName("SliderControls")

package app.camera.ui4

suspend fun t1.y_2.progressFractionSetter(
    thumbRadius: Float,
    onProgress: (Float) -> Unit,
    trackWidth: P0.e0_2
) {
    val insetPx: Float = a() * thumbRadius
    val onDragStart = SliderValueListener(insetPx, onProgress, trackWidth, 1)
    val onDrag = SliderDragListener(insetPx, onProgress, trackWidth)
    x0.C_2.c(this, onDragStart, x0.z_2.V, x0.z_2.W, onDrag)
}

fun setProgressFraction(insetPx: Float, onProgress: (Float) -> Unit, trackWidth: P0.e0_2, x: Float) {
    // The floor of 1 keeps the divisor positive. Example: g()=100, insetPx=10 gives a track of 80,
    // and x=30 gives 0.25.
    var track: Float = trackWidth.g() - (2 * insetPx)
    if (track < 1.0f) {
        track = 1.0f
    }
    val fraction = r1.c_2.s((x - insetPx) / track, 0.0f, 1.0f)
    onProgress(fraction)
}

/** The name the slider's tap and drag listeners call setProgressFraction by; every int state here is also a P0.e0_2. */
fun setValueFromPosition(insetPx: Float, onProgress: (Float) -> Unit, trackWidth: androidx.compose.runtime.MutableIntState, x: Float) =
    setProgressFraction(insetPx, onProgress, trackWidth as P0.e0_2, x)

/** progressFractionSetter as the slider's drag pointer-input block; completion is the unused coroutine slot. */
class SliderDragHandler(
    private val thumbRadius: Float,
    private val onChange: (Float) -> Unit,
    private val trackWidth: P0.e0_2,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (t1.y_2) -> Unit {
    override suspend fun invoke(scope: t1.y_2) = scope.progressFractionSetter(thumbRadius, onChange, trackWidth)
}
