// Stand-in for an R8-merged lambda class: kind 0 is activity-compose's result callback { currentOnResult.value(it) },
// kind 1 wraps a CameraX ImageAnalysis analyzer.
package F;

import kotlin.jvm.functions.Function1;

public class C_2 implements camera.ImageAnalyzer {
    public final int kind;
    /** Kind 0: the state (P0.M0_2) that holds the latest onResult, a Function1; kind 1: the analyzer. */
    public final Object U;

    public C_2(int kind, Object target) {
        this.kind = kind;
        this.U = target;
    }

    public void onActivityResult(Object result) {
        ((Function1) ((P0.M0_2) U).getValue()).invoke(result);
    }

    @Override
    public void analyze(camera.ImageProxy image) {
        ((camera.ImageAnalyzer) U).analyze(image);
    }
}
