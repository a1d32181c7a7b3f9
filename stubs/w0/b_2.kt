// Stand-in for androidx.compose.foundation.gestures.detectTransformGestures (f), under its minified name (Kotlin, for the suspend call of the Kotlin files).
package w0

object b_2 {
    /** A single touch is no pinch or pan, so the gesture handler is not called. */
    @JvmStatic
    suspend fun f(scope: t1.y_2, gesture: x0.Y0_2) {
    }
}
