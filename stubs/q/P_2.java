// Stand-in for camera-pipe's session config builder (a_3 = camera metadata).
package q;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class P_2 {
    public final y.r_2 a_3;

    public P_2(y.r_2 metadata) {
        this.a_3 = metadata;
    }

    // Builds the session's stream map: each stream config with its outputs, keyed in order.
    public Object a(O_2 config, ArrayList streams, LinkedHashMap outputs, List useCases, ArrayList graphs) {
        for (Object stream : streams) {
            outputs.put(stream, config);
        }
        return outputs;
    }
}
