// Stand-in for androidx.compose.runtime.MutableIntState, under an invented name.
package runtime;

public interface MutableIntState extends app.compose.runtime.CounterState {
    void set(int value);
}
