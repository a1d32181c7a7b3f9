// Stand-in for androidx.compose.runtime.MutableFloatState.
package P0;

public interface MutableFloatState extends runtime.AnalyticsTracker {
    float getFloatValue();
}
