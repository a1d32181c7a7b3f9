package app.camera.ui4;

import h1.Offset;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableIntState;
import t1.PointerInputChange;
import kotlin.Unit;

/**
 * Drag handler that sets the value from the pointer's current x through SliderControls. The drag
 * delta is not used, so the value follows the finger's absolute position rather than accumulating.
 */
public final class ScaleFactorListener implements Function2 {
    public final float $boxWidthPx;
    public final Function1 $onValueChange;
    public final MutableIntState $levels;

    public ScaleFactorListener(float f, Function1 function1, MutableIntState counterState) {
        this.$boxWidthPx = f;
        this.$onValueChange = function1;
        this.$levels = counterState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PointerInputChange change=(PointerInputChange)obj;
        Offset dragAmount=(Offset)obj2;
        float x=Offset.getX(change.position);
        SliderControls.setValueFromPosition(this.$boxWidthPx, this.$onValueChange, this.$levels, x);
        return Unit.INSTANCE;
    }
}
