// Stand-in for CameraX's CameraFilter (a = filter).
package F;

import java.util.List;

public interface t_2 {
    List a(List cameraInfos);
}
