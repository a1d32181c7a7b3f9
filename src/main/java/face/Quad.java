/*
 * Holds the four edge coordinates of a rectangle as final floats. Equality compares each with
 * Float.compare, so NaN matches NaN and 0.0 differs from -0.0. No ordering between left and right,
 * or between top and bottom, is checked.
 */
package face;

import util.HashCombiner;

public final class Quad {
  public final float left;
  public final float top;
  public final float right;
  public final float bottom;

  public Quad(float left, float top, float right, float bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Quad)) return false;
    Quad that = (Quad) other;
    if (Float.compare(this.left, that.left) != 0) return false;
    if (Float.compare(this.top, that.top) != 0) return false;
    if (Float.compare(this.right, that.right) != 0) return false;
    return Float.compare(this.bottom, that.bottom) == 0;
  }

  public int hashCode() {
    int result = Float.hashCode(this.left) * 31;
    result = HashCombiner.combineFloat(this.top, result, 31);
    result = HashCombiner.combineFloat(this.right, result, 31);
    // bottom's hash is added last, without a further multiply by 31.
    return Float.hashCode(this.bottom) + result;
  }

  public String toString() {
    return "Quad(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
  }
}
