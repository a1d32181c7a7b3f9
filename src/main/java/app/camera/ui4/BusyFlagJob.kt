package app.camera.ui4

import h1.c_2
import x0.Z_2

private suspend fun BusyFlagJob(pressScope: Z_2, afPoint: c_2, onBusyChange: (Boolean) -> Unit) {
    // onBusyChange(true) is sent before pressScope.c() and false after it returns.
    onBusyChange(true)
    pressScope.c()
    onBusyChange(false)
}
