// Stand-in for the measure policy of androidx.compose.foundation.layout.Column, under an invented name.
package layouts;

public interface ColumnPolicy {
}
