/*
 * Refreshes the last photo when lastSaved is true, then clears lastSaved to null after 2 s; a null
 * value does nothing.
 */
package app.camera.ui4

import com.elvavex.rcam.vm.CameraViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.lastSavedResetter(viewModel: CameraViewModel) {
    val lastSaved = viewModel.lastSaved
    if (lastSaved != null) {
        if (lastSaved) {
            viewModel.refreshLastPhoto()
        }
        delay(2000L)
        viewModel.lastSaved = null
    }
}
