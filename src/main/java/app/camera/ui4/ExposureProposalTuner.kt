package app.camera.ui4

import androidx.compose.runtime.MutableState
import com.elvavex.rcam.vm.CameraViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.exposureProposalTuner(
    viewModel: CameraViewModel,
    enabledFlow: MutableState<Any?>,
    zoomFlow: P0.Y_2
) {
    // Runs only for manual exposure and makes at most four passes 300 ms apart, about 1.2 s in
    // total.
    if (!viewModel.manual.manualExposure || enabledFlow.value == null) {
        return
    }
    for (i in 0 until 4) {
        delay(300L)
        if (!viewModel.recordingActive) {
            val caps = viewModel.caps
            if (caps != null) {
                val manual = viewModel.manual
                val c = manual.shutterNs
                val g = (zoomFlow as P0.d0_2).g()
                val b = caps.isoRange
                val autoIsoMax = viewModel.autoIsoMax
                val min = Math.min(b.last, autoIsoMax)
                val n: Int = b.first
                // The upper bound is never below b.first, so isoRange always has at least one
                // value.
                val nClamp: Int = if (min >= n) min else n
                val isoRange = n..nClamp
                val c2 = caps.exposureRangeNs
                val b1 = manual.iso

                // b1 > 0 keeps the division by tmpIso below from dividing by zero.
                val pair: Pair<Long, Int> = if (!(g <= 1.0f) && b1 > 0) {
                    if (!isoRange.isEmpty() && !c2.isEmpty()) {
                        val t1 = 118.0f / g
                        val tmpIso = b1
                        val targetIso = r1.c_2.t(
                            a3.y_2.T(tmpIso * t1),
                            n,
                            isoRange.last
                        )
                        // Whatever part of t1 ISO could not reach moves to the shutter. Example:
                        // t1=2, ISO 100, targetIso 150 gives actualRatio 1.5, and the shutter is
                        // scaled by 1.333.
                        var ratio = t1
                        val actualRatio = targetIso.toFloat() / tmpIso.toFloat()
                        // With a targetIso of zero or below, the full t1 goes to the shutter.
                        if (actualRatio > 0.0f) ratio = t1 / actualRatio
                        // Leftovers within 5% keep the shutter and change only ISO.
                        if (0.95f <= ratio && ratio <= 1.05f) {
                            Pair(c, targetIso)
                        } else {
                            var tmpShutter = (c * ratio).toLong()
                            tmpShutter = r1.c_2.u(
                                tmpShutter,
                                c2.first,
                                c2.last
                            )
                            Pair(tmpShutter, targetIso)
                        }
                    } else {
                        Pair(c, b1)
                    }
                } else {
                    Pair(c, b1)
                }
                val longValue: Long = pair.first
                val intValue: Int = pair.second
                if (longValue != manual.shutterNs || intValue != b1) {
                    viewModel.proposeAuto(longValue, intValue)
                }
            }
        }
    }
}
