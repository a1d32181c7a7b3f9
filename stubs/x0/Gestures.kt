// Stand-in for androidx.compose.foundation.gestures' tap and drag detectors, under their minified names (Kotlin, for the suspend calls of the Kotlin files).
package x0

import input.PointerInputKt
import t1.y_2

/** The touch that ContentHost gives a pointer-input block, or null for any other scope. */
internal fun touchOf(scope: y_2): PointerInputKt.Touch? = scope as? PointerInputKt.Touch

/** PressGestureScope: c = awaitRelease; a touch here is released at once. */
interface Z_2 {
    suspend fun c() {}
}

/** detectTapGestures(onDoubleTap, onPress, onTap): each tap of the touch is a press, then a tap; a drag or pinch is none. */
object W0_2 {
    @JvmStatic
    suspend fun d(scope: y_2, onDoubleTap: Any?, onPress: Any?, onTap: Any?) {
        val touch = touchOf(scope) ?: return
        val offset = h1.c_2(touch.position)
        for (tap in 1..touch.taps) {
            @Suppress("UNCHECKED_CAST")
            if (onPress != null) (onPress as suspend (Any?, Any?) -> Any?)(object : Z_2 {}, offset)
            // Where there is onDoubleTap, a second tap makes the two one double tap instead of two taps.
            @Suppress("UNCHECKED_CAST")
            if (onDoubleTap != null && touch.taps == 2) {
                if (tap == 2) (onDoubleTap as (Any?) -> Any?)(offset)
            } else if (onTap != null) (onTap as (Any?) -> Any?)(offset)
        }
    }
}

/** The default onDragEnd and onDragCancel of detectDragGestures. */
object z_2 {
    @JvmField val V: () -> Unit = {}
    @JvmField val W: () -> Unit = {}
}

/**
 * detectDragGestures(onDragStart, onDragEnd, onDragCancel, onDrag): the touch is a drag that starts where it lands
 * and moves by its pan in one step (a single tap moves nothing); a double tap or a pinch is none.
 */
object C_2 {
    @JvmField val a: () -> Unit = {}

    @JvmStatic
    suspend fun c(scope: y_2, onDragStart: Any?, onDragEnd: Any?, onDragCancel: Any?, onDrag: Any?) {
        val touch = touchOf(scope) ?: return
        if (touch.taps > 1 || touch.zoom != 1f) return
        val end = geometry.Offset.pack(geometry.Offset.x(touch.position) + geometry.Offset.x(touch.pan),
            geometry.Offset.y(touch.position) + geometry.Offset.y(touch.pan))
        @Suppress("UNCHECKED_CAST")
        (onDragStart as ((Any?) -> Any?)?)?.invoke(h1.c_2(touch.position))
        @Suppress("UNCHECKED_CAST")
        (onDrag as ((Any?, Any?) -> Any?)?)?.invoke(t1.o_2(end), h1.c_2(touch.pan))
        @Suppress("UNCHECKED_CAST")
        (onDragEnd as (() -> Any?)?)?.invoke()
    }
}

/** The onGesture handler of detectTransformGestures, made from the app's handler. */
class Y0_2(@JvmField val handler: Any?, @JvmField val other: Any?)
