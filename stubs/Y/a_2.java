// Stand-in for AspectRatioStrategy under its minified name (b = RATIO_4_3_FALLBACK_AUTO_STRATEGY, c = RATIO_16_9_FALLBACK_AUTO_STRATEGY).
package Y;

public final class a_2 extends selection.AspectRatioStrategy {
    public static final a_2 b = new a_2(0, 1);
    public static final a_2 c = new a_2(1, 1);

    public a_2(int ratio, int fallbackRule) {
        super(ratio, fallbackRule);
    }
}
