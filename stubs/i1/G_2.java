// Stand-in for androidx.compose.ui.graphics.Outline.Rectangle, under its minified name.
package i1;

public final class G_2 extends I_2 {
    public final Object rect;

    public G_2(Object rect) {
        this.rect = rect;
    }
}
