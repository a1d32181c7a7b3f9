// Stand-in for androidx.compose.ui.graphics.RectangleShape's type.
package outline;

public interface RectShape extends shapes.Shape {
}
