// Stand-in for androidx.compose.ui.graphics.AndroidPath: a Compose path over an android.graphics.Path.
package graphics;

import android.graphics.Path;
import android.graphics.RectF;

public class PathBuilder {
    public final Path path = new Path();

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }

    /** "path[bounds]" for the screen print. */
    public String text() {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        return "path[" + bounds.left + ", " + bounds.top + ", " + bounds.right + ", " + bounds.bottom + "]";
    }
}
