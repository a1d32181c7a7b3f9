// Stand-in for androidx.compose.runtime's state objects (mutableStateOf, mutableIntStateOf, mutableFloatStateOf).
package runtime;

import content.ContentHost;

/** A state value: writing a different value schedules a recomposition of the content on the main looper. */
public class SnapshotState<T> implements androidx.compose.runtime.MutableState<T>, P0.h0_2<T> {
    private volatile T value;
    private final SnapshotPolicy policy;

    public SnapshotState(T value, SnapshotPolicy policy) {
        this.value = value;
        this.policy = policy == null ? SnapshotPolicy.Structural : policy;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public void setValue(T newValue) {
        // Unlike Compose, no snapshot isolates this write: every thread sees it at once, and it
        // calls ContentHost.invalidate directly rather than through snapshot observers.
        if (policy.equivalent(value, newValue)) return;
        value = newValue;
        ContentHost.invalidate();
    }

    @Override
    public String toString() {
        return "State(" + value + ")";
    }

    /** mutableIntStateOf. */
    public static final class OfInt extends SnapshotState<Integer> implements runtime.MutableIntState {
        public OfInt(int value) {
            super(value, null);
        }

        public int g() {
            return getValue();
        }

        public void h(int v) {
            setValue(v);
        }

        public void setCount(int v) {
            setValue(v);
        }

        public void set(int v) {
            setValue(v);
        }

        public int getIntValue() {
            return getValue();
        }

        public void setIntValue(int v) {
            setValue(v);
        }
    }

    /** mutableFloatStateOf. */
    public static final class OfFloat extends SnapshotState<Float> implements P0.MutableFloatState {
        public OfFloat(float value) {
            super(value, null);
        }

        public float g() {
            return getValue();
        }

        public void h(float v) {
            setValue(v);
        }

        public float getFloatValue() {
            return getValue();
        }
    }
}
