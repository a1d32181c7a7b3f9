// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke.
package drawing;

public class Stroke extends k1.h_2 {
    public Stroke(float width, float miter, int cap, int join, int mask) {
        super(width, miter, cap, join, mask);
    }
}
