// Stand-in for PreviewView's metering point factory: c maps view coordinates to the normalised sensor frame; d is the invalid point used before layout.
package n0;

import android.graphics.Matrix;
import android.graphics.PointF;

public class n_2 extends F.MeteringPointFactory {
    public static final PointF d = new PointF(2f, 2f);
    public Matrix c;
}
