// Stand-in for androidx.compose.ui.text.font.FontWeight.
package font;

public class FontWeight implements N1.k_2 {
    public static final FontWeight Medium = new FontWeight(500);
    public static final FontWeight SemiBold = new FontWeight(600);
    public final int weight;

    /**
     * Any int is taken; Compose requires 1 to 1000.
     */
    public FontWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "FontWeight(" + weight + ")";
    }
}
