// Stand-in for CameraX's SurfaceCombination (a = addSurfaceConfig).
package L;

import java.util.ArrayList;

public class P0_2 {
    public final ArrayList<T0_2> configs = new ArrayList<>();

    public boolean a(T0_2 config) {
        return configs.add(config);
    }
}
