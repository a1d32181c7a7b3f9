// Stand-in for Compose members that R8 put in this merged class: a = Canvas, b = CornerRadius(x, y).
package a;

public class a_2 {
    public static void a(int changed, runtime.Composer composer, ui.Modifier modifier, kotlin.jvm.functions.Function1 onDraw) {
        canvas.CanvasKt.Canvas(changed, composer, modifier, onDraw);
    }

    public static long b(float x, float y) {
        return geometry.Offset.pack(x, y);
    }
}
