@file:JvmName("SliderControls")

package app.camera.ui4

suspend fun t1.y_2.progressFractionSetter(
    f: Float,
    onProgress: (Float) -> Unit,
    nav: P0.e0_2
) {
    val f2: Float = a() * f
    val k1 = SliderValueListener(f2, onProgress, nav, 1)
    val m1 = ScaleFactorListener(f2, onProgress, nav)
    val a1 = x0.C_2.a
    x0.C_2.c(this, k1, x0.z_2.V, x0.z_2.W, m1)
}

fun setProgressFraction(f: Float, onProgress: (Float) -> Unit, nav: P0.e0_2, progress: Float) {
    // The floor of 1 keeps the divisor positive. Example: g()=100, f=10 gives f2=80, and
    // progress=30 gives 0.25.
    var f2: Float = nav.g() - (2 * f)
    if (f2 < 1.0f) {
        f2 = 1.0f
    }
    val fA = r1.c_2.s((progress - f) / f2, 0.0f, 1.0f)
    onProgress(fA)
}

/** The name the slider's tap and drag listeners call setProgressFraction by; every int state here is also a P0.e0_2. */
fun setValueFromPosition(f: Float, onProgress: (Float) -> Unit, nav: androidx.compose.runtime.MutableIntState, progress: Float) =
    setProgressFraction(f, onProgress, nav as P0.e0_2, progress)

/** progressFractionSetter as the slider's drag pointer-input block; completion is the unused coroutine slot. */
class SliderDragHandler(
    private val thumbRadius: Float,
    private val onChange: (Float) -> Unit,
    private val trackWidth: P0.e0_2,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (t1.y_2) -> Unit {
    override suspend fun invoke(scope: t1.y_2) = scope.progressFractionSetter(thumbRadius, onChange, trackWidth)
}
