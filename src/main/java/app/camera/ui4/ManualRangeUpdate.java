/*
 * Packs four behaviours into one function picked by `caseId`. Three of them map a slider value
 * onto a `ManualState` using limits from `ManualCaps`: exposure time and ISO on a logarithmic
 * scale, and focus on a linear one. The fourth draws a level indicator on a canvas, in a colour
 * read from a `ValueState`. `ManualSliderHandler` builds the first three and passes them to
 * `CameraViewModel.updateManual`.
 */
package app.camera.ui4;

import app.canvas.CanvasContext;
import app.compose.runtime.ValueState;
import app.draw.CanvasScope;
import geometry.SizeUtils;
import app.graphics.ColorValue;
import kotlin.math.MathKt;
import app.math.MathUtils;
import app.panorama.ManualCaps;
import app.panorama.ManualState;
import app.transform.CanvasTransform;
import app.util.HashCombiner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ManualRangeUpdate implements Function1 {
    /**
     * 0 selects exposure, 1 ISO and 2 focus; any other value selects drawing.
     */
    public final int caseId;
    public final float amount;
    /**
     * A `ManualCaps` for modes 0 to 2. A `ValueState` holding a `ColorValue` for drawing.
     */
    public final Object settings;

    public ManualRangeUpdate(float amount, Object settings, int caseId) {
        this.caseId = caseId;
        this.amount = amount;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.caseId) {
            case 0: {
                // Logarithmic mapping of the slider onto the exposure time range
                ManualState manual = (ManualState) arg;
                Intrinsics.checkNotNullParameter(manual, "it");
                // Clamping first means positions below 0 or above 1 land on the range ends instead
                // of extrapolating past them.
                float position = MathUtils.clampFloat(this.amount, 0.0f, 1.0f);
                t3.f_2 longRange = ((ManualCaps) this.settings).exposureRangeNs;
                long minNs = longRange.T;
                // `T` is used as the minimum and must be positive, because the logarithm of zero
                // or a negative number has no finite value. `U`, the maximum, must be at least
                // `T`; otherwise the update fails with `IllegalArgumentException`.
                if (minNs > 0) {
                    long maxNs = longRange.U;
                    if (maxNs >= minNs) {
                        double logMin = Math.log(minNs);
                        // The exponent interpolates between ln(min) and ln(max), so equal slider
                        // steps multiply the time by equal factors. Example: min 1,000,000 ns, max
                        // 1,000,000,000 ns, position 0.5 gives exp(13.816 + 3.454), about
                        // 31,622,777 ns. The outer clamp catches rounding just past either end.
                        return ManualState.copy(manual, false, 0, MathUtils.clampLong(MathKt.roundToLong(Math.exp((((Math.log(maxNs) - Math.log(minNs)) * position) + logMin))), minNs, maxNs), false, 0.0f, null, null, null, 0, 0.0f, 0.0f, false, false, 8187);
                    }
                }
                throw new IllegalArgumentException("bad exposure range");
            }
            case 1: {
                // Logarithmic mapping of the slider onto the ISO range
                ManualState manual = (ManualState) arg;
                Intrinsics.checkNotNullParameter(manual, "it");
                t3.b_2 intRange = ((ManualCaps) this.settings).isoRange;
                int min = intRange.T;
                if (min > 0) {
                    int max = intRange.U;
                    if (max >= min) {
                        // Unlike the exposure case, the position is clamped only after the range
                        // checks pass, which gives the same result.
                        float position = MathUtils.clampFloat(this.amount, 0.0f, 1.0f);
                        double dMin = min;
                        double logMin = Math.log(dMin);
                        // Example: ISO range 100 to 3200 at position 0.5 gives exp(4.605 + 1.733)
                        // ≈ 565.7, which rounds to 566. Position 0 gives 100 and position 1 gives
                        // 3200.
                        return ManualState.copy(manual, false, MathUtils.clampInt(MathKt.roundToInt(Math.exp((((Math.log(max) - Math.log(dMin)) * position) + logMin))), min, max), 0L, false, 0.0f, null, null, null, 0, 0.0f, 0.0f, false, false, 8189);
                    }
                }
                throw new IllegalArgumentException("bad ISO range");
            }
            case 2: {
                ManualState manual = (ManualState) arg;
                Intrinsics.checkNotNullParameter(manual, "it");
                ManualCaps manualCaps = (ManualCaps) this.settings;
                // Linear scale with no clamp on `amount`: 0.25 with `maxFocusDistance` 10 gives
                // 2.5.
                return ManualState.copy(manual, false, 0, 0L, false, this.amount * manualCaps.maxFocusDistance, null, null, null, 0, 0.0f, 0.0f, false, false, 8175);
            }
            default: {
                // Horizontal line rotated by the given angle, then a short vertical tick at the centre
                float degrees = this.amount;
                ValueState colorState = (ValueState) this.settings;
                CanvasScope scope = (CanvasScope) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                long center = scope.center();
                CanvasContext context = scope.drawContext();
                // The size is saved so the draw context can be reset once the rotation is undone.
                long previousSize = context.size();
                // Saving the canvas before rotating keeps the rotation limited to the horizontal
                // line.
                context.canvas().save();
                float strokeWidth;
                try {
                    ((CanvasTransform) context.transform).rotate(degrees, center);
                    long lineColor = ((ColorValue) colorState.getValue()).packed;
                    // The line runs from x = 0 to the full width at the centre's y, so after
                    // rotating about the centre it crosses the whole area through the middle.
                    long start = MathUtils.offset(0.0f, h1.c_2.f(scope.center()));
                    long end = MathUtils.offset(SizeUtils.width(scope.size()), h1.c_2.f(scope.center()));
                    // Converted with `toPx` at each use. The tick below reuses this width, which
                    // is set only when the try block completes.
                    strokeWidth = (float) 1.5;
                    scope.drawLine(lineColor, start, end, scope.toPx(strokeWidth));
                } catch (Throwable error) {
                    // On failure, the context and saved size go to
                    // `HashCombiner.restoreDrawContext` before the error is rethrown.
                    HashCombiner.restoreDrawContext(context, previousSize);
                    throw error;
                }
                // Undoing the rotation here means the tick below is drawn upright.
                context.canvas().restore();
                context.setSize(previousSize);
                // The colour is read from the state again rather than reused from the line.
                long tickColor = ((ColorValue) colorState.getValue()).packed;
                float x = h1.c_2.e(scope.center());
                float y = h1.c_2.f(scope.center());
                // The tick reaches `toPx(5)` above and below the centre, for a total length of
                // `toPx(10)`.
                float halfLength = 5;
                long top = MathUtils.offset(x, y - scope.toPx(halfLength));
                float x2 = h1.c_2.e(scope.center());
                float y2 = h1.c_2.f(scope.center());
                scope.drawLine(tickColor, top, MathUtils.offset(x2, scope.toPx(halfLength) + y2), scope.toPx(strokeWidth));
                return Unit.INSTANCE;
            }
        }
    }
}
