// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope, under an invented name.
package app.draw;

public interface CanvasScope {
    long center();

    long size();

    app.canvas.CanvasContext drawContext();

    void drawLine(long color, long start, long end, float width);

    float toPx(float dp);
}
