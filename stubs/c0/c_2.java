// Stand-in for CameraX video's FallbackStrategy (c = NONE): a quality and a rule (3 = lower or higher).
package c0;

public final class c_2 {
    public static final c_2 c = new c_2(null, 0);
    public final g_2 quality;
    public final int rule;

    public c_2(g_2 quality, int rule) {
        this.quality = quality;
        this.rule = rule;
    }
}
