/*
 * Runs a loop that, every 300 ms while no recording is active and caps are present, scales either
 * the shutter time or the ISO from the view model's manual values by a factor built from 118 over
 * the mean luma. It calls requestAuto only when a value changed. The function returns at once,
 * before the first delay, when priority is OFF or the binding holds null; otherwise it loops until
 * its coroutine is cancelled.
 */
package app.camera.ui4

import androidx.compose.runtime.MutableState
import com.elvavex.rcam.vm.CameraViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import scene.Priority

suspend fun CoroutineScope.autoExposureTuner(
    viewModel: CameraViewModel,
    binding: MutableState<Any?>,
    meanLuma: P0.Y_2
) {
    // Both checks run only once, so a binding cleared later does not end the loop.
    if (viewModel.priority == Priority.OFF || binding.value == null) {
        return
    }
    delay(300L)
    while (true) {
        if (!viewModel.recordingActive) {
            val caps = viewModel.caps
            if (caps != null) {
                val manual = viewModel.manual
                val priority = viewModel.priority
                val shutterNs = manual.shutterNs
                val luma = (meanLuma as P0.d0_2).g()
                val autoIsoMax = viewModel.autoIsoMax
                val exposureRange = caps.exposureRangeNs
                val isoRange = caps.isoRange
                val iso = manual.iso
                // priority is re-read on every pass and can turn OFF later. A mean luma of 1 or
                // less keeps both values.
                val pair: Pair<Long, Int> = if (priority != Priority.OFF && !(luma <= 1.0f)) {
                    // Scale bounds are 1/1.3 and 1.3. Example: luma=100 gives 118/100 = 1.18.
                    val scale = r1.c_2.s(118.0f / luma, 0.7692308f, 1.3f)
                    // Ordinal 0 keeps both values, 1 scales only the shutter within
                    // exposureRangeNs, and 2 scales only the ISO.
                    when (priority.ordinal) {
                        0 -> Pair(shutterNs, iso)
                        1 -> Pair(
                            r1.c_2.u((shutterNs * scale).toLong(), exposureRange.first, exposureRange.last),
                            iso
                        )

                        2 -> {
                            // Example: an isoRange up to 3200 with autoIsoMax 1600 gives a cap of
                            // 1600.
                            val isoMax: Int = Math.min(isoRange.last, autoIsoMax)
                            val scaledIso: Int = r1.c_2.t((iso * scale).toInt(), isoRange.first, isoMax)
                            Pair(shutterNs, scaledIso)
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    Pair(shutterNs, iso)
                }
                val newShutterNs: Long = pair.first
                val newIso: Int = pair.second
                // Comparing with this pass's values skips the request when nothing moved, as at
                // ordinal 0.
                if (newShutterNs != manual.shutterNs || newIso != iso) {
                    viewModel.requestAuto(newShutterNs, newIso)
                }
            }
        }
        delay(300L)
    }
}
