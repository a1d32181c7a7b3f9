// Stand-in for CameraX's encoder profile table holder (a).
package i0;

import java.util.LinkedHashMap;

public class e_2 {
    public static final LinkedHashMap a = new LinkedHashMap();
}
