/*
 * Handles a four-argument gesture callback and uses only the zoom factor. It scales the camera's
 * current zoom value by that factor, clamps the result to the camera's limits and passes it to the
 * stored callback.
 */
package app.camera.ui4;

import app.math.MathUtils;
import app.panorama.CameraBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ZoomCombiner implements Function4 {
    public final Function1 callback;
    public final CameraBinding binding;

    public ZoomCombiner(CameraBinding binding, Function1 callback) {
        this.binding = binding;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object centroid, Object pan, Object zoomArg, Object rotation) {
        // The centroid, pan and rotation arguments are never read.
        float factor = ((Float) zoomArg).floatValue();
        q.Q_2 zoomState = (q.Q_2) ((L.c_2) this.binding.camera.get()).U.z().d();
        // With no zoom state available, the gesture is dropped and the callback is not called.
        // Example: `c()` returns 2.0 and the factor is 1.5, giving 3.0. With `b()` 1.0 and `a()`
        // 2.5, the callback receives 2.5.
        if (zoomState != null) {
            // Scale the current zoom ratio by the gesture factor, kept inside the camera's limits
            this.callback.invoke(MathUtils.clampFloat(zoomState.c() * factor, zoomState.b(), zoomState.a()));
        }
        return Unit.INSTANCE;
    }
}
