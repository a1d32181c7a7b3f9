/*
 * Turns a tap position on a slider track into a value callback. It either computes a 0..1 fraction
 * inline or hands the raw x to SliderControls.setValueFromPosition.
 */
package app.camera.ui4;

import h1.Offset;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableIntState;
import r1.MathUtils;
import kotlin.Unit;

public final class SliderValueListener implements Function1 {
    public final int classId;
    public final float $insetPx;
    public final Function1 $onValueChange;
    public final MutableIntState $trackWidth;

    public SliderValueListener(float insetPx, Function1 onValueChange, MutableIntState trackWidth, int classId) {
        this.classId = classId;
        this.$insetPx = insetPx;
        this.$onValueChange = onValueChange;
        this.$trackWidth = trackWidth;
    }

    @Override
    public final Object invoke(Object tap) {
        Offset offset = (Offset) tap;
        switch (classId) {
            case 0: {
                // usable track width between both insets, at least one pixel
                float width = this.$trackWidth.getIntValue() - 2 * this.$insetPx;
                // A narrow track is raised to 1 px. For example, width 15 with inset 10 gives -5,
                // which becomes 1, so a tap at x=11 already clamps to 1.
                float track = width < 1.0f ? 1.0f : width;
                // Example: width 200 and inset 10 give a track of 180. A tap at x=100 yields
                // (100-10)/180=0.5, and taps left of 10 or right of 190 clamp to 0 or 1.
                this.$onValueChange.invoke(MathUtils.clamp((Offset.getX(offset.packedValue) - this.$insetPx) / track, 0.0f, 1.0f));
                return Unit.INSTANCE;
            }
            default:
                // Any other classId delegates with the tap's x only. The y coordinate is not used
                // in either branch.
                SliderControls.setValueFromPosition(this.$insetPx, this.$onValueChange, this.$trackWidth, Offset.getX(offset.packedValue));
                return Unit.INSTANCE;
        }
    }
}
