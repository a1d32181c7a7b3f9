// Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext (size, canvas, transform), under an invented name.
package app.canvas;

import drawing.DrawScope;

public final class CanvasContext {
    public final Object transform;
    private final DrawScope scope;

    public CanvasContext(DrawScope scope) {
        this.scope = scope;
        this.transform = scope;
    }

    public long size() {
        return scope.getSize();
    }

    public void setSize(long size) {
        scope.setSize(size);
    }

    /** The canvas: here the recording scope, whose save and restore are recorded. */
    public DrawScope canvas() {
        return scope;
    }
}
