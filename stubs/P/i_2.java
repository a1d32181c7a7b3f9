// Stand-in for a class that R8 merged from several libraries; here only its Compose members (s = border, Y = stringResource).
package P;

public class i_2 {
    public static b1.o_2 s(ui.Modifier modifier, float width, long color, Object shape) {
        return border.Borders.border(modifier, width, color, shape);
    }

    public static String Y(int id, runtime.Composer composer) {
        android.content.Context context = (android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        return context.getResources().getString(id);
    }
}
