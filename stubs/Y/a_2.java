// Stand-in for CameraX's AspectRatioStrategy (b = RATIO_4_3_FALLBACK_AUTO_STRATEGY).
package Y;

public final class a_2 {
    public static final int RATIO_4_3 = 0;
    public static final int RATIO_16_9 = 1;
    public static final a_2 b = new a_2(RATIO_4_3, 1);
    public static final a_2 c = new a_2(RATIO_16_9, 1);
    public final int ratio;
    public final int fallbackRule;

    public a_2(int ratio, int fallbackRule) {
        this.ratio = ratio;
        this.fallbackRule = fallbackRule;
    }

    public float aspect() {
        return ratio == RATIO_16_9 ? 16f / 9f : 4f / 3f;
    }
}
