// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (a = RoundedCornerShape(dp)), under its minified name.
package F0;

public final class e_2 {
    public static shapes.Shape a(float radius) {
        return shapes.Shapes.rounded(radius);
    }
}
