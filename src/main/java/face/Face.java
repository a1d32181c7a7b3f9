/*
 * Immutable value for one detected face: a center and a size, which the frame analyzer fills in as
 * fractions of the detection image. Equality checks each float with Float.compare, so NaN equals
 * NaN while 0.0 and -0.0 differ.
 */
package face;

import util.HashCombiner;

public final class Face {
  public final float x;
  public final float y;
  public final float size;

  public Face(float x, float y, float size) {
    this.x = x;
    this.y = y;
    this.size = size;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Face)) return false;
    Face that = (Face) other;
    if (Float.compare(this.x, that.x) != 0) return false;
    if (Float.compare(this.y, that.y) != 0) return false;
    return Float.compare(this.size, that.size) == 0;
  }

  @Override
  public int hashCode() {
    int result = Float.hashCode(this.x) * 31;
    result = HashCombiner.combineFloat(this.y, result, 31);
    return Float.hashCode(this.size) + result;
  }

  @Override
  public String toString() {
    return "Face(x=" + this.x + ", y=" + this.y + ", size=" + this.size + ")";
  }
}
