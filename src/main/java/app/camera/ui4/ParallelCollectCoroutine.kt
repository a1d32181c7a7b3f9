/*
 * Routes taps and long presses inside a pointer input scope to two callbacks, each receiving the
 * pointer offset.
 */
package app.camera.ui4

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.parallelCollectCoroutine(
    action: (Offset) -> Unit,
    onCollectionStarted: (Offset) -> Unit,
) {
    // This suspends and keeps handling gestures until the scope is cancelled.
    detectTapGestures(
        onLongPress = { action(it) },
        onTap = { onCollectionStarted(it) },
    )
}
