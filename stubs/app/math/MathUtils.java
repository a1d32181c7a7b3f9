// Stand-in for a merged helper class; here only its Compose member (offset = Offset(x, y)).
package app.math;

public class MathUtils {
    public static long offset(float x, float y) {
        return geometry.Offset.pack(x, y);
    }
}
