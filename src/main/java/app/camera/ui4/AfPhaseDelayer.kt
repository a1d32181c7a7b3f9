package app.camera.ui4

import com.elvavex.rcam.vm.CameraViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.afPhaseDelayer(
    expectedTap: Int,
    viewModel: CameraViewModel,
    tapCounter: P0.e0_2
) {
    delay(200L)
    val currentTap = tapCounter.g()
    // A newer tap within the 200 ms wins, and afPhase stays as it is.
    if (expectedTap == currentTap) {
        viewModel.afPhase = 2
    }
}

/** The delay as the block that Java launches after a tap; completion is the unused coroutine slot. */
class AfPhaseDelayer(
    private val expectedTap: Int,
    private val viewModel: CameraViewModel,
    private val tapCounter: P0.e0_2,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.afPhaseDelayer(expectedTap, viewModel, tapCounter)
}
