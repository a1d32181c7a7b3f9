// Stand-in for androidx.compose.runtime.FloatState, the readable name of P0.Y_2.
package runtime;

public interface FloatState extends P0.Y_2 {
}
