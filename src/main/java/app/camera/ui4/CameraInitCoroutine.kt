/*
 * Suspends the caller while runExposureBracket runs with the given states, context, view model,
 * preview view and the raw continuation.
 */
package app.camera.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import n0.PreviewView

suspend fun cameraInitCoroutine(
    cameraState: MutableState<Any?>,
    isReady: MutableState<Any?>,
    context: Context,
    viewModel: com.elvavex.rcam.vm.CameraViewModel,
    config: PreviewView,
) {
    // This suspends only if the callee returns COROUTINE_SUSPENDED; any other value completes the
    // call at once and is dropped.
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { app.camera.CameraCaptureKt.runExposureBracket(cameraState, viewModel, context, config, isReady, it) }
}
