// Stand-in for androidx.compose.runtime.State, the readable name of P0.M0_2.
package runtime;

public interface State<T> extends P0.M0_2<T> {
}
