// Stand-in for CameraX's ImageAnalysisAbstractAnalyzer: the analyzer (T) and its executor (Z), guarded by m0.
package F;

import java.util.concurrent.Executor;

public class Y_2 {
    public final Object m0 = new Object();
    public camera.ImageAnalyzer T;
    public Executor Z;
}
