package app.camera.ui4;

import android.graphics.Matrix;
import android.graphics.PointF;

import F.MeteringPointFactory;
import runtime.MutableState;
import P0.e0_2;
import core.Pair;
import kotlin.Unit;
import app.panorama.CameraBinding;
import com.elvavex.rcam.vm.CameraViewModel;
import h1.Offset;
import n0.n_2;
import n3.c_2;
import y3.B_2;
import kotlinx.coroutines.CoroutineScope;

// Handles tap-to-focus: stores the tap offset and its position relative to the preview,
// converts the offset to a metering point, locks focus there and launches a coroutine
// tied to the current lock count.
public final class TapToFocusHandler implements c_2 {

    public final P0.a0_2 tapPoint;
    public final CameraBinding binding;
    public final CameraViewModel viewModel;
    public final CoroutineScope scope;
    public final P0.a0_2 focusPoint;
    public final e0_2 lockCounter;

    public TapToFocusHandler(P0.a0_2 tapPoint, CameraBinding binding, CameraViewModel viewModel, CoroutineScope scope, P0.a0_2 focusPoint, e0_2 lockCounter) {
        this.tapPoint = tapPoint;
        this.binding = binding;
        this.viewModel = viewModel;
        this.scope = scope;
        this.focusPoint = focusPoint;
        this.lockCounter = lockCounter;
    }

    @Override
    public Object e(final Object offset) {
        this.tapPoint.setValue(offset);

        // Size is floored at 1 so the division below never divides by zero when the preview has
        // not been laid out. Example: width 0 becomes 1.
        float rawWidth = this.binding.previewView.getWidth();
        float width = (rawWidth < 1.0f) ? 1.0f : rawWidth;
        float rawHeight = this.binding.previewView.getHeight();
        float height = (rawHeight < 1.0f) ? 1.0f : rawHeight;
        // Offset divided by preview size, passed with bounds 0 and 1. Example: x 540 on a 1080
        // wide preview gives 0.5.
        Float normalizedX = r1.c_2.s(Offset.e(((Offset) offset).a) / width, 0.0f, 1.0f);
        Float normalizedY = r1.c_2.s(Offset.f(((Offset) offset).a) / height, 0.0f, 1.0f);
        // tapPoint keeps the raw tap offset. focusPoint keeps this normalized pair.
        this.focusPoint.setValue(new Pair(normalizedX, normalizedY));

        MeteringPointFactory meteringFactory = this.binding.previewView.getMeteringPointFactory();
        float x = Offset.e(((Offset) offset).a);
        float y = Offset.f(((Offset) offset).a);
        n_2 factory = (n_2) meteringFactory;
        float[] coords = {x, y};
        PointF pointF;
        convert: {
            // The matrix check and the mapping happen under one lock on the factory.
            synchronized (factory) {
                Matrix matrix = factory.c;
                // Without a transform matrix the factory's fallback point is used
                if (matrix == null) {
                    pointF = n_2.d;
                    break convert;
                }
                // mapPoints overwrites coords in place, so coords then holds the mapped point.
                matrix.mapPoints(coords);
            }
            pointF = new PointF(coords[0], coords[1]);
        }

        // Receives the mapped or fallback point, not the raw offset or the normalized pair.
        this.viewModel.focusLock(pointF.x, pointF.y);

        // Each tap raises the count by one. The coroutine gets the new value together with the
        // counter itself.
        this.lockCounter.h(this.lockCounter.g() + 1);
        int expected = this.lockCounter.g();

        B_2.u(this.scope, null, null,
            new AfPhaseDelayer(expected, this.viewModel, this.lockCounter, null), 3);

        return Unit.INSTANCE;
    }
}
