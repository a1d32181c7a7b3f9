// Stand-in for CameraX's ImageAnalysisConfig (U = OPTION_BACKPRESSURE_STRATEGY).
package L;

public class j0_2 extends UseCaseConfig implements m0_2 {
    public static final g_2 U = g_2.create("camerax.core.imageAnalysis.backpressureStrategy", Integer.class);

    public j0_2(OptionsBundle config) {
        super(config);
    }
}
