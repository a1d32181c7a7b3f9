// Stand-in for the graphics-layer block of androidx.compose.ui.draw.BlurKt.blur, under its minified name.
package f1;

public final class a_2 implements kotlin.jvm.functions.Function1 {
    public final float radiusX;
    public final float radiusY;

    public a_2(float radiusX, float radiusY, int edgeTreatment, boolean clip) {
        this.radiusX = radiusX;
        this.radiusY = radiusY;
    }

    @Override
    public Object invoke(Object layerScope) {
        return kotlin.Unit.INSTANCE;
    }
}
