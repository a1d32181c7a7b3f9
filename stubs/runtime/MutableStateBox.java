// Stand-in for androidx.compose.runtime.State, under an invented name.
package runtime;

public interface MutableStateBox<T> extends P0.M0_2<T> {
}
