/*
 * Reads the bound camera's first listed focal length and its physical sensor size through Camera2
 * interop. It combines them with the current zoom, clamped to 1..4, and writes a width scale and a
 * height scale into two Compose state holders. create copies the four captured states into a fresh
 * instance for each launch, and invoke runs that instance at once. The body never suspends. If no
 * camera is bound or the lens or sensor data is not positive, nothing is written and the scale
 * states keep their last values.
 */
package app.camera.ui4;

import android.hardware.camera2.CameraCharacteristics;
import android.util.SizeF;
import kotlin.collections.ArraysKt;
import app.panorama.CameraBinding;
import camera.CameraInfo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import P0.MutableFloatState;
import runtime.MutableState;
import r1.MathUtils;
import x.Camera2CameraInfo;
import kotlin.Unit;

public final class FocalLengthUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds a CameraBinding or null. Null makes the whole run a no-op.
     */
    public final MutableState $cameraBinding;
    /**
     * Read once per run, and only its clamped value is used.
     */
    public final MutableFloatState $zoomState;
    /**
     * Receives a boxed Float. The height state gets the matching value computed from the sensor
     * height.
     */
    public final MutableState $widthScale;
    public final MutableState $heightScale;

    public FocalLengthUpdateCoroutine(MutableState cameraBinding, MutableFloatState zoomState, MutableState widthScale, MutableState heightScale, Continuation continuation) {
        super(2, continuation);
        this.$cameraBinding = cameraBinding;
        this.$zoomState = zoomState;
        this.$widthScale = widthScale;
        this.$heightScale = heightScale;
    }

    @Override
    public final Continuation create(Object scope, Continuation<?> continuation) {
        return new FocalLengthUpdateCoroutine(this.$cameraBinding, this.$zoomState, this.$widthScale, this.$heightScale, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FocalLengthUpdateCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume result is a failure, before any camera access.
        MathUtils.throwOnFailure(result);
        CameraBinding cameraBinding = (CameraBinding) this.$cameraBinding.getValue();
        if (cameraBinding != null) {
            CameraInfo cameraInfo = cameraBinding.camera.getCameraInfo();
            Intrinsics.checkNotNullExpressionValue(cameraInfo, "getCameraInfo(...)");
            // castTo gives null when the info cannot be viewed as Camera2CameraInfo. That case
            // throws rather than skipping the update.
            Camera2CameraInfo camera2CameraInfo = (Camera2CameraInfo) MathUtils.castTo(cameraInfo, Reflection.getOrCreateKotlinClass(Camera2CameraInfo.class));
            if (camera2CameraInfo == null) {
                throw new IllegalArgumentException("Could not unwrap " + cameraInfo + " as Camera2CameraInfo!".toString());
            }
            CameraCharacteristics.Key<float[]> key = CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS;
            Intrinsics.checkNotNullExpressionValue(key, "LENS_INFO_AVAILABLE_FOCAL_LENGTHS");
            // Can be null when the characteristic is not reported; the check below handles that.
            float[] focalLengths = (float[]) camera2CameraInfo.getCameraCharacteristic(key);
            float focalLength = 0.0f;
            Float first;
            // A missing or empty focal-length array leaves focalLength at 0. That fails the
            // positivity check below and skips the update.
            if (focalLengths != null && (first = ArraysKt.firstOrNull(focalLengths)) != null) {
                focalLength = first;
            }
            CameraCharacteristics.Key<SizeF> physicalSizeKey = CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE;
            Intrinsics.checkNotNullExpressionValue(physicalSizeKey, "SENSOR_INFO_PHYSICAL_SIZE");
            SizeF physicalSize = (SizeF) camera2CameraInfo.getCameraCharacteristic(physicalSizeKey);
            // All four checks must pass. A zero sensor width or height would otherwise make the
            // division below give infinity.
            if ((focalLength > 0.0f) && physicalSize != null && physicalSize.getWidth() > 0.0f && physicalSize.getHeight() > 0.0f) {
                float scale = this.$zoomState.getFloatValue();
                float clamped = scale < 1.0f ? 1.0f : scale;
                if (clamped > 4.0f) {
                    clamped = 4.0f;
                }
                // Example: focalLength=4.5, sensor 6.0x4.5, zoom 2 gives width 0.75*2=1.5 and
                // height 1.0*2=2.0. A zoom of 0.5 counts as 1 and a zoom of 10 counts as 4.
                float widthScaleValue = (focalLength / physicalSize.getWidth()) * clamped;
                float heightScaleValue = (focalLength / physicalSize.getHeight()) * clamped;
                this.$widthScale.setValue(new Float(widthScaleValue));
                this.$heightScale.setValue(new Float(heightScaleValue));
            }
        }
        return Unit.INSTANCE;
    }
}
