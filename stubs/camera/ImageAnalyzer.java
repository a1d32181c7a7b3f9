// Stand-in for ImageAnalysis.Analyzer.
package camera;

public interface ImageAnalyzer {
    void analyze(ImageProxy image);
}
