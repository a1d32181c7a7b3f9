// Stand-in for a CameraX lambda class; kind 1 wraps an ImageAnalysis analyzer.
package F;

public class C_2 implements camera.ImageAnalyzer {
    public final int kind;
    public final Object U;

    public C_2(int kind, Object U) {
        this.kind = kind;
        this.U = U;
    }

    @Override
    public void analyze(camera.ImageProxy image) {
        ((camera.ImageAnalyzer) U).analyze(image);
    }
}
