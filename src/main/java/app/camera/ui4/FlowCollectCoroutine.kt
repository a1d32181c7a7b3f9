package app.camera.ui4

import androidx.compose.ui.input.pointer.PointerInputScope
import app.panorama.CameraBinding

suspend fun PointerInputScope.flowCollectCoroutine(
    cameraBinding: CameraBinding,
    zoomState: (Float) -> Unit,
) {
    // The handler built from zoomState and cameraBinding is passed with a null second argument.
    w0.b_2.f(
        this,
        x0.Y0_2(
            getFlowCollectCoroutine(zoomState, cameraBinding),
            null,
        ),
    )
}

/** The pinch handler: ZoomCombiner with the binding first. */
private fun getFlowCollectCoroutine(zoomState: (Float) -> Unit, cameraBinding: CameraBinding) = ZoomCombiner(cameraBinding, zoomState)
