package app.camera.ui4;

import h1.Offset;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableIntState;
import r1.MathUtils;
import kotlin.Unit;

/**
 * Maps a tap offset to a slider value. classId 0 maps it inline; any other value delegates to
 * SliderControls.setValueFromPosition.
 */
public final class SliderValueListener implements Function1 {
    public final int classId;
    public final float $boxWidthPx;
    public final Function1 $onValueChange;
    public final MutableIntState $levels;

    public SliderValueListener(float f, Function1 function1, MutableIntState counterState, int i) {
        this.classId = i;
        this.$boxWidthPx = f;
        this.$onValueChange = function1;
        this.$levels = counterState;
    }

    @Override
    public final Object invoke(Object obj) {
        Offset offset=(Offset)obj;
        switch (classId) {
            case 0: {
                int i=ComponentsKt.NO_FLAGS;
                // usable track width between both insets, at least one pixel
                float f=this.$levels.getIntValue()-2*this.$boxWidthPx;
                float f2=f<1.0f?1.0f:f;
                Function1 function1=this.$onValueChange;
                // Example: a width of 300 and an inset of 20 give a track of 260, so x=150 yields
                // (150-20)/260 = 0.5. Taps inside either inset clamp to 0 or 1.
                function1.invoke(MathUtils.clamp((Offset.getX(offset.packedValue)-this.$boxWidthPx)/f2, 0.0f, 1.0f));
                return Unit.INSTANCE;
            }
            default:
                SliderControls.setValueFromPosition(this.$boxWidthPx, this.$onValueChange, this.$levels, Offset.getX(offset.packedValue));
                return Unit.INSTANCE;
        }
    }
}
