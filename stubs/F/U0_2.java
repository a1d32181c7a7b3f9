// Stand-in for CameraX's UseCaseGroup and its builder: a viewport (a), the use cases (b) and the effects (c); a() builds it.
package F;

import java.util.ArrayList;

public class U0_2 {
    public V0_2 a;
    public final ArrayList b = new ArrayList();
    public final ArrayList c = new ArrayList();

    public U0_2 a() {
        return this;
    }
}
