// Stand-in for androidx.compose.foundation.gestures.detectTransformGestures (f), under its minified name (Kotlin, for the suspend call of the Kotlin files).
package w0

object b_2 {
    /** A pinch or drag calls onGesture once, with its centroid, pan, zoom and no rotation; a tap moves nothing, so it calls none. */
    @JvmStatic
    suspend fun f(scope: t1.y_2, gesture: x0.Y0_2) {
        val touch = x0.touchOf(scope) ?: return
        if (touch.taps > 0) return
        @Suppress("UNCHECKED_CAST")
        (gesture.handler as (Any?, Any?, Any?, Any?) -> Any?)(h1.c_2(touch.position), h1.c_2(touch.pan), touch.zoom, 0f)
    }
}
