// Stand-in for androidx.compose.ui.graphics.Shadow (a colour, b offset, c blur radius; d = None), under its minified name.
package i1;

public final class O_2 {
    public static final O_2 d = new O_2(0L, 0L, 0f);
    public final long a;
    public final long b;
    public final float c;

    public O_2(long color, long offset, float blurRadius) {
        this.a = color;
        this.b = offset;
        this.c = blurRadius;
    }
}
