// Stand-in for CameraX video's QualitySelector (c = the default: FHD, HD, SD, falling back).
package c0;

import java.util.Arrays;
import java.util.List;

public final class w_2 {
    public static final w_2 c = new w_2(Arrays.asList(g_2.g, g_2.f, g_2.e), new c_2(g_2.e, 3));
    public final List qualities;
    public final c_2 fallback;

    public w_2(List qualities, c_2 fallback) {
        this.qualities = qualities;
        this.fallback = fallback;
    }

    // The size to record at: the first quality's first typical size.
    public android.util.Size size() {
        g_2 quality = qualities.isEmpty() ? fallback.quality : (g_2) qualities.get(0);
        return (quality != null ? quality : g_2.f).d.get(0);
    }
}
