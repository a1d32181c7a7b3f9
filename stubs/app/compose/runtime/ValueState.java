// Stand-in for androidx.compose.runtime.MutableState, under an invented name.
package app.compose.runtime;

public interface ValueState<T> extends runtime.MutableState<T> {
}
