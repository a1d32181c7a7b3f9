package app.camera.ui4

import h1.c_2
import x0.Z_2

private suspend fun BusyFlagJob(pressScope: Z_2, offset: c_2, onBusyChange: (Boolean) -> Unit) {
    // onBusyChange(true) is sent before pressScope.c() and false after it ends, also when it
    // throws or is cancelled.
    onBusyChange(true)
    try {
        pressScope.c()
    } finally {
        onBusyChange(false)
    }
}

/** BusyFlagJob as the onPress block of detectTapGestures; completion is the unused coroutine slot. */
class BusyFlagJob(
    private val onBusyChange: (Boolean) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Z_2, c_2) -> Unit {
    override suspend fun invoke(pressScope: Z_2, offset: c_2) = BusyFlagJob(pressScope, offset, onBusyChange)
}
