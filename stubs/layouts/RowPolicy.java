// Stand-in for the measure policy of androidx.compose.foundation.layout.Row, under an invented name.
package layouts;

public interface RowPolicy {
}
