// Stand-in for camera-camera2's concurrent-camera surface combinations (a = the preview plus one other stream; a is also the lazy table).
package q;

import java.util.ArrayList;
import java.util.List;

public class C_2 {
    public static final kotlin.Lazy a = kotlin.LazyKt.lazy(() -> new ArrayList());

    public static List a(L.Q0_2 preview, L.Q0_2 other) {
        ArrayList list = new ArrayList();
        L.P0_2 combination = new L.P0_2();
        combination.a(B0.z_2.l(L.S0_2.PRIV, preview, L.T0_2.e));
        combination.a(B0.z_2.l(L.S0_2.PRIV, other, L.T0_2.e));
        list.add(combination);
        return list;
    }
}
