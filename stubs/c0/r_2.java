// Stand-in for CameraX video's capabilities result: the supported dynamic ranges and the size of each quality.
package c0;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class r_2 {
    public final Set ranges;
    public final Map sizes;

    public r_2() {
        this(Collections.emptySet(), Collections.emptyMap());
    }

    public r_2(Set ranges, Map sizes) {
        this.ranges = ranges;
        this.sizes = sizes;
    }
}
