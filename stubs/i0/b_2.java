// Stand-in for CameraX's codec MIME and profile constants (a_3, b..f MIME types; g, h, i lazy tables; a() the HLG profiles).
package i0;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class b_2 {
    public static final String a_3 = "video/hevc";
    public static final String b = "video/x-vnd.on2.vp9";
    public static final String c = "audio/opus";
    public static final String d = "video/av01";
    public static final String e = "video/dolby-vision";
    public static final String f = "video/mp4v-es";
    public static final kotlin.Lazy g = kotlin.LazyKt.lazy(() -> new LinkedHashMap());
    public static final kotlin.Lazy h = kotlin.LazyKt.lazy(() -> new ArrayList());
    public static final kotlin.Lazy i = kotlin.LazyKt.lazy(() -> new ArrayList());

    public static d_2 a() {
        return new d_2(new LinkedHashMap());
    }
}
