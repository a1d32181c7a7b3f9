// Stand-in for media3's track comparator (kind 1: by track id).
package A1;

import java.util.Comparator;

public class D_2 implements Comparator {
    public final int kind;

    public D_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((D2.i_2) a).id, ((D2.i_2) b).id);
    }
}
