// Stand-in for androidx.compose.ui.graphics.SolidColor (a = its colour), under its minified name.
package i1;

public final class S_2 implements o_2 {
    public final long a;

    public S_2(long color) {
        this.a = color;
    }
}
