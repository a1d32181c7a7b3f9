// Stand-in for CameraX video's Quality (e = SD, f = HD, g = FHD, h = UHD; l = all of them, m = highest first; d = typical sizes).
package c0;

import android.util.Size;

import java.util.Arrays;
import java.util.List;

public final class g_2 {
    public static final g_2 e = new g_2("SD", new Size(720, 480), new Size(640, 480));
    public static final g_2 f = new g_2("HD", new Size(1280, 720));
    public static final g_2 g = new g_2("FHD", new Size(1920, 1080));
    public static final g_2 h = new g_2("UHD", new Size(3840, 2160));
    public static final List<g_2> l = Arrays.asList(e, f, g, h);
    public static final List<g_2> m = Arrays.asList(h, g, f, e);
    public final String name;
    public final List<Size> d;

    private g_2(String name, Size... typicalSizes) {
        this.name = name;
        this.d = Arrays.asList(typicalSizes);
    }

    @Override
    public String toString() {
        return name;
    }
}
