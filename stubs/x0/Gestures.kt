// Stand-in for androidx.compose.foundation.gestures' tap and drag detectors, under their minified names (Kotlin, for the suspend calls of the Kotlin files).
package x0

import input.PointerInputKt
import t1.y_2

/** The touch that ContentHost gives a pointer-input block, or null for any other scope. */
internal fun touchOf(scope: y_2): h1.c_2? = (scope as? PointerInputKt.Touch)?.let { h1.c_2(it.position) }

/** PressGestureScope: c = awaitRelease; a touch here is released at once. */
interface Z_2 {
    suspend fun c() {}
}

/** detectTapGestures(onDoubleTap, onPress, onTap): the touch is a press, then a tap. */
object W0_2 {
    @JvmStatic
    suspend fun d(scope: y_2, onDoubleTap: Any?, onPress: Any?, onTap: Any?) {
        val offset = touchOf(scope) ?: return
        @Suppress("UNCHECKED_CAST")
        if (onPress != null) (onPress as suspend (Any?, Any?) -> Any?)(object : Z_2 {}, offset)
        @Suppress("UNCHECKED_CAST")
        if (onTap != null) (onTap as (Any?) -> Any?)(offset)
    }
}

/** The default onDragEnd and onDragCancel of detectDragGestures. */
object z_2 {
    @JvmField val V: () -> Unit = {}
    @JvmField val W: () -> Unit = {}
}

/** detectDragGestures(onDragStart, onDragEnd, onDragCancel, onDrag): the touch is a drag that starts and ends where it lands. */
object C_2 {
    @JvmField val a: () -> Unit = {}

    @JvmStatic
    suspend fun c(scope: y_2, onDragStart: Any?, onDragEnd: Any?, onDragCancel: Any?, onDrag: Any?) {
        val offset = touchOf(scope) ?: return
        @Suppress("UNCHECKED_CAST")
        (onDragStart as ((Any?) -> Any?)?)?.invoke(offset)
        @Suppress("UNCHECKED_CAST")
        (onDrag as ((Any?, Any?) -> Any?)?)?.invoke(t1.o_2(offset.a), h1.c_2(0L))
        @Suppress("UNCHECKED_CAST")
        (onDragEnd as (() -> Any?)?)?.invoke()
    }
}

/** The onGesture handler of detectTransformGestures, made from the app's handler. */
class Y0_2(@JvmField val handler: Any?, @JvmField val other: Any?)
