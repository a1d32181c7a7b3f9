// Stand-in for androidx.compose.animation.core.Animatable<Float>, under its minified name.
package u0;

/** Nothing is drawn frame by frame: a target value is taken at once. */
public class c_2 implements animation.ProgressState<Float> {
    private final runtime.SnapshotState.OfFloat state;

    public c_2(float initial) {
        state = new runtime.SnapshotState.OfFloat(initial);
    }

    @Override
    public Float getValue() {
        return state.getValue();
    }

    /** snapTo(value), a suspend function. */
    public Object e(float value, kotlin.coroutines.Continuation continuation) {
        state.h(value);
        return kotlin.Unit.INSTANCE;
    }

    /** animateTo(target, spec), a suspend function; ends at the target at once. */
    public Object c(float target, Object spec, kotlin.coroutines.Continuation continuation) {
        return e(target, continuation);
    }
}
