package app.camera.ui4

import androidx.compose.runtime.MutableState
import app.panorama.GlRenderer
import com.elvavex.rcam.vm.CameraViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.stabPerfUpdater(
    viewModel: CameraViewModel,
    renderer: GlRenderer,
    stabActive: MutableState<Boolean>
) {
    // stabActive is read once, so a later toggle needs a relaunch of this coroutine.
    if (!stabActive.value) {
        viewModel.updateStabPerf(0, false)
        return
    }
    // Repeats every second until the coroutine is cancelled.
    while (true) {
        viewModel.updateStabPerf(renderer.fps, renderer.stable)
        delay(1000L)
    }
}
