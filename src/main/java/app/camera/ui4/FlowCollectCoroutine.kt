package app.camera.ui4

import androidx.compose.ui.input.pointer.PointerInputScope
import app.panorama.CameraBinding

suspend fun PointerInputScope.flowCollectCoroutine(
    cameraBinding: CameraBinding,
    onZoom: (Float) -> Unit,
) {
    // The handler built from onZoom and cameraBinding is passed with a null second argument.
    w0.b_2.f(
        this,
        x0.Y0_2(
            pinchHandler(onZoom, cameraBinding),
            null,
        ),
    )
}

/** The pinch handler: ZoomCombiner with the binding first. */
private fun pinchHandler(onZoom: (Float) -> Unit, cameraBinding: CameraBinding) = ZoomCombiner(cameraBinding, onZoom)
