// Stand-in for androidx.compose.ui.layout.ContentScale.
package layout;

/**
 * Computes no scale factor, unlike Compose's.
 */
public final class ContentScale implements x1.H_2 {
    public static final ContentScale Crop = new ContentScale("Crop");
    public static final ContentScale Fit = new ContentScale("Fit");
    private final String name;

    private ContentScale(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
