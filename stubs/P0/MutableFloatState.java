// Stand-in for androidx.compose.runtime.MutableFloatState.
package P0;

public interface MutableFloatState extends d0_2, runtime.FloatState {
    float getFloatValue();
}
