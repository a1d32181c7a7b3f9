/*
 * Adds one to a shared integer state each time it is invoked, for use as a no-argument callback.
 */
package app.camera.ui4;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IncrementZoomAction implements Function0 {
    public final MutableIntState $levels;
    public final int classId;

    public IncrementZoomAction(MutableIntState levels, int classId) {
        this.classId = classId;
        this.$levels = levels;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0: {
                // Case 0 and the default branch do the same thing, so classId does not change the
                // effect. A level of 3 becomes 4 either way.
                this.$levels.setIntValue(this.$levels.getIntValue() + 1);
                break;
            }
            default: {
                this.$levels.setIntValue(this.$levels.getIntValue() + 1);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
