/*
 * Waits one second, lowers the view model's countdown by one and, on reaching zero, plays shot
 * feedback and starts a capture with the current binding.
 */
package app.camera.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.camera.CameraCaptureKt.startCapture
import app.camera.CameraCaptureKt.shotFeedback
import app.panorama.CameraBinding
import com.elvavex.rcam.vm.CameraViewModel
import n0.l_2

suspend fun CountdownTickJob(
    previewTick: MutableState<Int>,
    vm: CameraViewModel,
    context: Context,
    binding: MutableState<CameraBinding?>,
    preview: l_2,
) {
    // A countdown of zero or less means none is running.
    if (vm.countdown <= 0) return
    kotlinx.coroutines.delay(1000)
    vm.countdown--
    if (vm.countdown == 0) {
        shotFeedback(vm, preview, previewTick)
        startCapture(vm, context, binding.value)
    }
}
