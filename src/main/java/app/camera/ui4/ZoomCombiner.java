package app.camera.ui4;

import app.math.MathUtils;
import app.panorama.CameraBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Gesture callback that reads only the third argument, a Float factor, and reports a new zoom
 * value through callback.
 */
public final class ZoomCombiner implements Function4 {
    public final Function1 callback;
    public final CameraBinding zoomState;

    public ZoomCombiner(CameraBinding cameraBinding, Function1 function1) {
        this.zoomState = cameraBinding;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        float fFloatValue = ((Float) obj3).floatValue();
        q.Q_2 zoomState = (q.Q_2) ((L.c_2) this.zoomState.camera.get()).U.z().d();
        // When the state is null, callback is not called. For example, c() of 2.0 times a factor
        // of 1.5 gives 3.0, which is then clamped between b() and a().
        if (zoomState != null) {
            // Scale the current zoom ratio by the gesture factor, kept inside the camera's limits
            this.callback.invoke(MathUtils.clampFloat(zoomState.c() * fFloatValue, zoomState.b(), zoomState.a()));
        }
        return Unit.INSTANCE;
    }
}
