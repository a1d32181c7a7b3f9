// Stand-in for androidx.compose.runtime.FloatState, under an invented name.
package runtime;

public interface Measurement extends P0.Y_2 {
}
