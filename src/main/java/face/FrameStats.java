/*
 * Snapshot of one analysis pass with final fields, built by processFrame and sent to the result
 * sink. As filled there, mean is in histogram-bin units 0..63, the clip ratios are fractions of
 * sampled pixels, sharpness and motion lie in 0..1, and faceSize is 0 when no face is known.
 * Equality compares floats with Float.compare and compares the nullable horizonDeg and scene
 * through Intrinsics.areEqual, so two nulls match.
 */
package face;

import scene.SceneInfo;

import kotlin.jvm.internal.Intrinsics;

import util.HashCombiner;

public final class FrameStats {
  public final float mean;
  public final float clipHigh;
  public final float clipLow;
  public final float sharpness;
  public final float motion;
  public final int faces;
  public final float faceSize;
  /**
   * Null when faces were known, when the grid was under 8x8, or when too few strong edges were
   * near level.
   */
  public final Float horizonDeg;
  public final SceneInfo scene;

  public FrameStats(float mean, float clipHigh, float clipLow, float sharpness, float motion, int faces, float faceSize, Float horizonDeg,
      SceneInfo scene) {
    this.mean = mean;
    this.clipHigh = clipHigh;
    this.clipLow = clipLow;
    this.sharpness = sharpness;
    this.motion = motion;
    this.faces = faces;
    this.faceSize = faceSize;
    this.horizonDeg = horizonDeg;
    this.scene = scene;
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof FrameStats)) return false;
    FrameStats that = (FrameStats) other;
    if (Float.compare(this.mean, that.mean) != 0) return false;
    if (Float.compare(this.clipHigh, that.clipHigh) != 0) return false;
    if (Float.compare(this.clipLow, that.clipLow) != 0) return false;
    if (Float.compare(this.sharpness, that.sharpness) != 0) return false;
    if (Float.compare(this.motion, that.motion) != 0) return false;
    if (this.faces != that.faces) return false;
    if (Float.compare(this.faceSize, that.faceSize) != 0) return false;
    if (!Intrinsics.areEqual(this.horizonDeg, that.horizonDeg)) return false;
    return Intrinsics.areEqual(this.scene, that.scene);
  }

  public int hashCode() {
    int result = Float.hashCode(this.mean) * 31;
    result = HashCombiner.combineFloat(this.clipHigh, result, 31);
    result = HashCombiner.combineFloat(this.clipLow, result, 31);
    result = HashCombiner.combineFloat(this.sharpness, result, 31);
    result = HashCombiner.combineFloat(this.motion, result, 31);
    result = HashCombiner.combineInt(this.faces, result, 31);
    result = HashCombiner.combineFloat(this.faceSize, result, 31);
    // A null horizonDeg hashes as 0, which keeps hashCode consistent with the null-safe equals.
    result = (result + (this.horizonDeg == null ? 0 : this.horizonDeg.hashCode())) * 31;
    result += this.scene != null ? this.scene.hashCode() : 0;
    return result;
  }

  public String toString() {
    return "Frame(mean=" + this.mean + ", clipHigh=" + this.clipHigh + ", clipLow=" + this.clipLow + ", sharpness=" + this.sharpness + ", motion=" + this.motion + ", faces=" + this.faces + ", faceSize=" + this.faceSize + ", horizonDeg=" + this.horizonDeg + ", scene=" + this.scene + ")";
  }
}
