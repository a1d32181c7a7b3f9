// Stand-in for androidx.compose.runtime.State, as the animation code names it.
package animation;

public interface ProgressState<T> extends P0.M0_2<T> {
}
