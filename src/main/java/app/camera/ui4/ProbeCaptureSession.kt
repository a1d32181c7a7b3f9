/*
 * Passes the receiver and a BusyFlagJob wrapping action to x0.W0_2.d.
 */
package app.camera.ui4

suspend fun t1.y_2.probeCaptureSession(action: (Any?) -> Unit) {
    x0.W0_2.d(this, null, BusyFlagJob(action, null), null)
}
