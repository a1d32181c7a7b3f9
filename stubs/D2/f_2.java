// Stand-in for media3 Mp4Muxer's writer state: metadata entries (c), next track id (Y), track list (V) and tracks (W).
package D2;

import java.util.ArrayList;

public class f_2 {
    public final ArrayList metadata = new ArrayList();
    public int Y;
    public final g_2 V = new g_2();
    public final ArrayList W = new ArrayList();

    public void c(C2.b_2 entry) {
        metadata.add(entry);
    }
}
