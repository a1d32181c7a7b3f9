// Stand-in for CameraX's AspectRatioStrategy: a preferred aspect ratio (0 = 4:3, 1 = 16:9) and its fallback rule; DEFAULT is 4:3 with auto fallback.
package selection;

public class AspectRatioStrategy {
    public static final AspectRatioStrategy DEFAULT = new AspectRatioStrategy(0, 1);
    public final int ratio;
    public final int fallbackRule;

    public AspectRatioStrategy(int ratio, int fallbackRule) {
        this.ratio = ratio;
        this.fallbackRule = fallbackRule;
    }

    public float aspect() {
        return ratio == 1 ? 16f / 9f : 4f / 3f;
    }
}
