// Stand-in for androidx.compose.runtime.MutableState, under an invented name.
package runtime;

public interface MutableState<T> extends P0.a0_2<T>, State<T> {
}
