// Stand-in for androidx.compose.ui.graphics.Color in its boxed form (packed); every boxed colour made here is one.
package app.graphics;

public class ColorValue extends graphics.ColorUtils {
    public final long packed;

    public ColorValue(long value) {
        super(value);
        this.packed = value;
    }
}
