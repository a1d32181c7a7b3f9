// Stand-in for androidx.compose.ui.graphics.drawscope.DrawTransform, under an invented name.
package app.transform;

public interface CanvasTransform {
    void rotate(float degrees, long pivot);
}
