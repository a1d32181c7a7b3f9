package analysis;

/** Colour statistics of one analysed preview frame; rgbAverages holds the mean R, G and B (0..255). */
public class AnalysisFrame {
    public final int[] rgbAverages = new int[3];
}
