/*
 * Preallocated work arrays. channelTotals is not a copy but the same array held in the inherited
 * rgbAverages field, read once the superclass constructor has run.
 */
package face;

public final class ScratchBuffers extends analysis.AnalysisFrame {
  public final int[] lumaGrid = new int[3072];
  public final boolean[] cacheValid = new boolean[3072];
  public final boolean[] cacheDirty = new boolean[3072];
  public final int[] cacheIndices = new int[3072];
  public final int[] redBins = new int[32];
  public final int[] greenBins = new int[32];
  public final int[] blueBins = new int[32];
  public final int[] channelTotals = rgbAverages;
}
