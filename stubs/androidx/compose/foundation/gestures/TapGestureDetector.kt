// Stand-in for androidx.compose.foundation.gestures.detectTapGestures (Kotlin, for the named arguments of the Kotlin files).
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/** The touch that ContentHost gives is a tap or a double tap; a long press never happens here. */
suspend fun PointerInputScope.detectTapGestures(
    onDoubleTap: ((Offset) -> Unit)? = null,
    onLongPress: ((Offset) -> Unit)? = null,
    onTap: ((Offset) -> Unit)? = null,
) {
    x0.W0_2.d(this, onDoubleTap, null, onTap)
}
