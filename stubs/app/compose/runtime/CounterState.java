// Stand-in for androidx.compose.runtime.MutableIntState, under an invented name.
package app.compose.runtime;

public interface CounterState extends runtime.CounterState {
}
