/*
 * Compares two cameras by a float taken from each camera's LENS_INFO_AVAILABLE_FOCAL_LENGTHS array
 * through a3.l_2.m0, with characteristics read through w.b_2.d. A camera whose array is null, or
 * for which m0 yields null, counts as 0. The two floats go to a.a_2.s for the result.
 */
package app.camera.ui4;

import android.hardware.camera2.CameraCharacteristics;

import java.util.Comparator;

// Orders cameras by their shortest available focal length; cameras without one count as 0.
public final class FocalLengthComparator implements Comparator {
    public FocalLengthComparator() {
    }

    @Override
    public final int compare(Object first, Object second) {
        F.v_2 firstCamera = (F.v_2) first;
        kotlin.jvm.internal.Intrinsics.checkNotNull(firstCamera);
        x.b_2 characteristics = w.b_2.d(firstCamera);
        // The same key serves both lookups.
        CameraCharacteristics.Key key = CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(key, "LENS_INFO_AVAILABLE_FOCAL_LENGTHS");
        float[] firstLengths = (float[]) characteristics.a(key);
        // secondMin starts at 0 and is overwritten only when a value is found, matching the
        // explicit 0 fallback used for the first camera.
        float secondMin = 0.0F;
        Float minLength;
        float firstMin;
        // The assignment inside the condition keeps m0's result, so it runs only once per camera.
        if (firstLengths != null && (minLength = a3.l_2.m0(firstLengths)) != null) {
            firstMin = minLength;
        } else {
            firstMin = 0.0F;
        }
        Float firstBoxed = firstMin;

        F.v_2 secondCamera = (F.v_2) second;
        kotlin.jvm.internal.Intrinsics.checkNotNull(secondCamera);
        characteristics = w.b_2.d(secondCamera);
        float[] secondLengths = (float[]) characteristics.a(key);
        if (secondLengths != null && (minLength = a3.l_2.m0(secondLengths)) != null) {
            secondMin = minLength;
        }

        return a.a_2.s(firstBoxed, secondMin);
    }
}
