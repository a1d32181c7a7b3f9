package app.camera.ui4

import androidx.compose.runtime.MutableState
import com.elvavex.rcam.vm.CameraViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import scene.Priority

suspend fun CoroutineScope.autoExposureTuner(
    viewModel: CameraViewModel,
    enabledFlow: MutableState<Any?>,
    zoomFlow: P0.Y_2
) {
    // Both checks run once at start, so later changes need a relaunch.
    if (viewModel.priority == Priority.OFF || enabledFlow.value == null) {
        return
    }
    delay(300L)
    while (true) {
        // Skipped while recording or before caps exist, then retried 300 ms later.
        if (!viewModel.recordingActive) {
            val caps = viewModel.caps
            if (caps != null) {
                val manual = viewModel.manual
                val priority = viewModel.priority
                val c1 = manual.shutterNs
                val g = (zoomFlow as P0.d0_2).g()
                val autoIsoMax = viewModel.autoIsoMax
                val c3 = caps.exposureRangeNs
                val b = caps.isoRange
                val b1 = manual.iso
                // priority is re-read on every pass and can turn OFF later. A zoom of 1 or less
                // keeps both values.
                val pair: Pair<Long, Int> = if (priority != Priority.OFF && !(g <= 1.0f)) {
                    // Scale bounds are 1/1.3 and 1.3. Example: g=100 gives 118/100 = 1.18.
                    val s = r1.c_2.s(118.0f / g, 0.7692308f, 1.3f)
                    when (priority.ordinal) {
                        0 -> Pair(c1, b1)
                        // Scales the shutter within the exposure range and keeps ISO.
                        1 -> Pair(
                            r1.c_2.u((c1 * s).toLong(), c3.first, c3.last),
                            b1
                        )

                        // Scales ISO, with the upper bound lowered to autoIsoMax when that is
                        // smaller.
                        2 -> {
                            val iClamp: Int = Math.min(b.last, autoIsoMax)
                            val t: Int = r1.c_2.t((b1 * s).toInt(), b.first, iClamp)
                            Pair(c1, t)
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    Pair(c1, b1)
                }
                val longValue: Long = pair.first
                val intValue: Int = pair.second
                // Requests only on a change, so an unchanged pass sends nothing.
                if (longValue != manual.shutterNs || intValue != b1) {
                    viewModel.requestAuto(longValue, intValue)
                }
            }
        }
        delay(300L)
    }
}
