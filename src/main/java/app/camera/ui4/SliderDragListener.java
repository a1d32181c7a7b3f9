/*
 * Drag handler of the slider: on each drag event it reads the pointer's current x and passes it,
 * with the inset, the value callback and the track-width state captured at construction, to
 * SliderControls.setValueFromPosition.
 */
package app.camera.ui4;

import h1.Offset;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableIntState;
import t1.PointerInputChange;
import kotlin.Unit;

public final class SliderDragListener implements Function2 {
    public final float $insetPx;
    public final Function1 $onValueChange;
    public final MutableIntState $trackWidth;

    public SliderDragListener(float insetPx, Function1 onValueChange, MutableIntState trackWidth) {
        this.$insetPx = insetPx;
        this.$onValueChange = onValueChange;
        this.$trackWidth = trackWidth;
    }

    @Override
    public final Object invoke(Object changeArg, Object dragAmountArg) {
        PointerInputChange change=(PointerInputChange) changeArg;
        Offset dragAmount=(Offset) dragAmountArg;
        // The change's absolute x position is passed on, not the drag amount, so each event stands
        // on its own.
        float x=Offset.getX(change.position);
        SliderControls.setValueFromPosition(this.$insetPx, this.$onValueChange, this.$trackWidth, x);
        return Unit.INSTANCE;
    }
}
