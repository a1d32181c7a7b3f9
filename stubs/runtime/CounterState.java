// Stand-in for androidx.compose.runtime.MutableIntState, under an invented name.
package runtime;

public interface CounterState extends P0.e0_2 {
    void setCount(int value);
}
