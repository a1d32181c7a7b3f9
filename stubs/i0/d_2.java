// Stand-in for CameraX's dynamic-range profile map (a = profile table by MIME type).
package i0;

import java.util.Map;

public class d_2 {
    public final Map a;

    public d_2(Map profiles) {
        this.a = profiles;
    }
}
