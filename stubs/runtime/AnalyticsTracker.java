// Stand-in for androidx.compose.runtime.MutableFloatState, under an invented name.
package runtime;

public interface AnalyticsTracker extends P0.d0_2, Measurement {
}
