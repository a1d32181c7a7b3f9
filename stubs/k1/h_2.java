// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke (a width, b miter, c cap, d join), under its minified name.
package k1;

public class h_2 implements e_2 {
    public final float a;
    public final float b;
    public final int c;
    public final int d;

    /** Stroke(width, miter, cap, join, pathEffect) with its default mask: miter 4 where it is left out. */
    public h_2(float width, float miter, int cap, int join, int mask) {
        this.a = width;
        this.b = (mask & 2) != 0 ? 4f : miter;
        this.c = cap;
        this.d = join;
    }

    @Override
    public String toString() {
        return "stroke=" + a;
    }
}
