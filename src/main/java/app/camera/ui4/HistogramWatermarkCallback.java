/*
 * Handles two value types picked by kind: kind 0 takes an int histogram and any other kind a
 * watermark name, and both write to the same captured state.
 */
package app.camera.ui4;

import com.elvavex.rcam.vm.CameraViewModel;

/** Compose callback that routes values to model or state. */
public final class HistogramWatermarkCallback implements n3.c_2 {
    public final CameraViewModel model;
    public final P0.a0_2 state;
    public final int kind;

    public HistogramWatermarkCallback(CameraViewModel model, P0.a0_2 state, int kind) {
        this.kind = kind;
        this.model = model;
        this.state = state;
    }

    @Override
    public final Object e(Object value) {
        switch (kind) {
            case 0: {
                int[] histogram = (int[]) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(histogram, "it");
                boolean enabled = this.model.getHistogramEnabled();
                // Histograms that arrive while the model reports histograms off are dropped, so
                // the state keeps its last value.
                if (enabled) {
                    this.state.setValue(histogram);
                }
                return Z2.o_2.a;
            }
            default: {
                String name = (String) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "it");
                // The state is set before the model is told, so it already holds the new name if
                // updateWatermarkName throws.
                this.state.setValue(name);
                this.model.updateWatermarkName(name);
                return Z2.o_2.a;
            }
        }
    }

    public final Object onHistogram(Object value) { return e(value); }
}
