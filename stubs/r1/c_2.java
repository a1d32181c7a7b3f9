// Stand-in for a class that R8 merged from several libraries; here only its Compose members (c = Image, f = Offset(x, y)).
package r1;

public class c_2 {
    public static void c(i1.f_2 bitmap, String contentDescription, ui.Modifier modifier, Object contentScale, Object colorFilter,
            runtime.Composer composer, int changed, int defaults) {
        painting.Drawing.image(bitmap, contentDescription, modifier, contentScale, colorFilter, composer, changed, defaults);
    }

    public static long f(float x, float y) {
        return geometry.Offset.pack(x, y);
    }
}
