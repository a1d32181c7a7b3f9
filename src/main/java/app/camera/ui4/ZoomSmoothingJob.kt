/*
 * Moves the bound camera's zoom ratio from its current value toward a target built from
 * uiZoomTarget and the zoom state's min and max, in twelve equal steps 16 ms apart.
 */
package app.camera.ui4

import L.b_2
import L.c_2
import androidx.compose.runtime.MutableState
import app.panorama.CameraBinding
import kotlin.math.abs
import q.Q_2

suspend fun ZoomSmoothingJob(
    binding: MutableState<CameraBinding?>,
    uiZoomTarget: MutableState<Float>
) {
    val bound = binding.value ?: return
    val camera = bound.camera.a() as c_2
    val zoomState = camera.U.z().d() as Q_2? ?: return
    
    val minZoom = zoomState.b()
    val maxZoom = zoomState.a()
    val target = r1.c_2.s(uiZoomTarget.value, minZoom, maxZoom)
    val current = zoomState.c()
    
    if (abs(target - current) < 0.01f) return
    
    // Step the zoom ratio towards the target over a fixed number of frames
    val steps = 12
    for (i in 1..steps) {
        // For example, with current 1.0 and target 2.2, step 1 sets 1.1 and step 12 sets exactly
        // 2.2.
        val next = (target - current) * i / steps + current
        (bound.camera.n() as b_2).d(next)
        kotlinx.coroutines.delay(16)
    }
}
