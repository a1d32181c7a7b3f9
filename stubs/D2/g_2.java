// Stand-in for media3 Mp4Muxer's track list (c).
package D2;

import java.util.ArrayList;

public class g_2 {
    public final ArrayList c = new ArrayList();
}
