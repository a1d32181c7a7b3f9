package app.camera.ui4

import androidx.compose.runtime.MutableState
import com.elvavex.rcam.vm.CameraViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.exposureProposalTuner(
    viewModel: CameraViewModel,
    binding: MutableState<Any?>,
    meanLuma: P0.Y_2
) {
    // Runs only for manual exposure and makes at most four passes 300 ms apart, about 1.2 s in
    // total.
    if (!viewModel.manual.manualExposure || binding.value == null) {
        return
    }
    for (i in 0 until 4) {
        delay(300L)
        if (!viewModel.recordingActive) {
            val caps = viewModel.caps
            if (caps != null) {
                val manual = viewModel.manual
                val shutterNs = manual.shutterNs
                val luma = (meanLuma as P0.d0_2).g()
                val isoCaps = caps.isoRange
                val autoIsoMax = viewModel.autoIsoMax
                val isoCap = Math.min(isoCaps.last, autoIsoMax)
                val isoMin: Int = isoCaps.first
                // The upper bound is never below isoCaps.first, so isoRange always has at least one
                // value.
                val isoMax: Int = if (isoCap >= isoMin) isoCap else isoMin
                val isoRange = isoMin..isoMax
                val exposureRange = caps.exposureRangeNs
                val iso = manual.iso

                // iso > 0 keeps the division by iso below from dividing by zero.
                val pair: Pair<Long, Int> = if (!(luma <= 1.0f) && iso > 0) {
                    if (!isoRange.isEmpty() && !exposureRange.isEmpty()) {
                        val gain = 118.0f / luma
                        val targetIso = r1.c_2.t(
                            a3.y_2.T(iso * gain),
                            isoMin,
                            isoRange.last
                        )
                        // Whatever part of gain ISO could not reach moves to the shutter. Example:
                        // gain=2, ISO 100, targetIso 150 gives actualRatio 1.5, and the shutter is
                        // scaled by 1.333.
                        var ratio = gain
                        val actualRatio = targetIso.toFloat() / iso.toFloat()
                        // With a targetIso of zero or below, the full gain goes to the shutter.
                        if (actualRatio > 0.0f) ratio = gain / actualRatio
                        // Leftovers within 5% keep the shutter and change only ISO.
                        if (0.95f <= ratio && ratio <= 1.05f) {
                            Pair(shutterNs, targetIso)
                        } else {
                            var scaledShutterNs = (shutterNs * ratio).toLong()
                            scaledShutterNs = r1.c_2.u(
                                scaledShutterNs,
                                exposureRange.first,
                                exposureRange.last
                            )
                            Pair(scaledShutterNs, targetIso)
                        }
                    } else {
                        Pair(shutterNs, iso)
                    }
                } else {
                    Pair(shutterNs, iso)
                }
                val newShutterNs: Long = pair.first
                val newIso: Int = pair.second
                if (newShutterNs != manual.shutterNs || newIso != iso) {
                    viewModel.proposeAuto(newShutterNs, newIso)
                }
            }
        }
    }
}
