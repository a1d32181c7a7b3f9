package app.camera.ui4

import androidx.compose.runtime.MutableState
import app.panorama.GlRenderer
import com.elvavex.rcam.vm.CameraViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.stabPerfUpdater(
    viewModel: CameraViewModel,
    stabSettings: GlRenderer,
    stabEnabled: MutableState<Boolean>
) {
    // stabEnabled is read once, so a later toggle needs a relaunch of this coroutine.
    if (!stabEnabled.value) {
        viewModel.updateStabPerf(0, false)
        return
    }
    // Repeats every second until the coroutine is cancelled.
    while (true) {
        viewModel.updateStabPerf(stabSettings.fps, stabSettings.stable)
        delay(1000L)
    }
}
