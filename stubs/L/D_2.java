// Stand-in for CameraX's camera info for video capabilities (a = supported dynamic ranges, r = supported resolutions of a format).
package L;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class D_2 {
    public final Set ranges;
    public final Map<Integer, List> sizes = new HashMap<>();

    public D_2(Set ranges) {
        this.ranges = ranges;
    }

    public Set a() {
        return ranges;
    }

    public List r(int format) {
        List list = sizes.get(format);
        return list != null ? list : new ArrayList();
    }
}
