// Stand-in for media3's MP4 metadata key table (a).
package B2;

import java.util.HashMap;

public class e_2 {
    public static final HashMap a = new HashMap();
}
