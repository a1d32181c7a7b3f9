// Stand-in for CameraX's CameraSelector (b = DEFAULT_FRONT_CAMERA, c = DEFAULT_BACK_CAMERA).
package F;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class w_2 {
    public static final w_2 b = new w_2(0);
    public static final w_2 c = new w_2(1);
    public final Integer lensFacing;
    public final LinkedHashSet filters;

    private w_2(int lensFacing) {
        this.lensFacing = lensFacing;
        this.filters = new LinkedHashSet();
    }

    public w_2(LinkedHashSet filters) {
        this.lensFacing = null;
        this.filters = filters;
    }

    // The cameras this selector accepts, in order: those with the lens facing, then through each filter.
    public List filter(List cameraInfos) {
        List result = new ArrayList();
        for (Object info : cameraInfos) {
            if (lensFacing == null || ((v_2) info).getLensFacing() == lensFacing) {
                result.add(info);
            }
        }
        for (Object filter : filters) {
            result = ((t_2) filter).a(result);
        }
        return result;
    }
}
