/*
 * Runs timed captures: after one interval it presses the shutter every intervalSeconds, skipping a
 * tick while the view model is busy or counting down.
 */
package app.camera.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.camera.CameraCaptureKt.onShutterPressed
import app.panorama.CameraBinding
import com.elvavex.rcam.vm.CameraViewModel
import kotlinx.coroutines.CoroutineScope
import n0.l_2

suspend fun IntervalCaptureJob(
    vm: CameraViewModel,
    binding: MutableState<CameraBinding?>,
    scope: CoroutineScope,
    context: Context,
    preview: l_2,
    previewTick: MutableState<Int>,
) {
    // Interval 0, video mode or no camera binding ends the job before any wait.
    if (vm.intervalSeconds == 0 || vm.videoMode || binding.value == null) return
    kotlinx.coroutines.delay(vm.intervalSeconds * 1000L)
    // Runs until the coroutine is cancelled; the start conditions are only checked once
    while (true) {
        if (!vm.busy && vm.countdown == 0) {
            onShutterPressed(vm, scope, context, binding, preview, previewTick)
        }
        // With intervalSeconds 3, each wait is 3000 ms.
        kotlinx.coroutines.delay(vm.intervalSeconds * 1000L)
    }
}
