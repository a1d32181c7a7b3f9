package app.camera.ui4

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import scene.CropRect
import t1.y_2
import x0.C_2

private suspend fun CaptureFlowJob(
    gestureScope: y_2,
    cropDraft: MutableState<CropRect>,
    containerSize: MutableState<IntSize>,
    activeHandle: MutableState<Int>,
    onCropChange: n3.c_2,
    ratioState: MutableState<*>,
    imageWidth: Int,
    imageHeight: Int,
) {
    // The handle hit size is 44 times gestureScope.a(); for example, a() of 2 gives 88.
    val handleSizePx = gestureScope.a() * 44
    // All four handlers share activeHandle, so changing the codes 15 or 16 affects how every
    // handler reads it.
    C_2.c(
        gestureScope,
        NearestHandleFinder(cropDraft, handleSizePx, containerSize, activeHandle),
        StateActionRunner(activeHandle, 15),
        StateActionRunner(activeHandle, 16),
        CropBoxDragger(cropDraft, onCropChange, ratioState, imageWidth, imageHeight, containerSize, activeHandle),
    )
}

/** CaptureFlowJob as the pointer-input block of the crop box (Logger2.CropBox); completion is the unused coroutine slot. */
class CaptureFlowJob(
    private val cropDraft: MutableState<CropRect>,
    private val containerSize: MutableState<IntSize>,
    private val activeHandle: MutableState<Int>,
    private val onCropChange: n3.c_2,
    private val ratioState: MutableState<*>,
    private val imageWidth: Int,
    private val imageHeight: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (y_2) -> Unit {
    override suspend fun invoke(gestureScope: y_2) =
        CaptureFlowJob(gestureScope, cropDraft, containerSize, activeHandle, onCropChange, ratioState, imageWidth, imageHeight)
}
