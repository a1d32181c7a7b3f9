// Stand-in for a class that R8 merged from Compose and the app; here only its Compose member (J = clip).
package B;

public class k_2 {
    public static b1.o_2 J(ui.Modifier modifier, Object shape) {
        return draw.Clipping.clip(modifier, shape);
    }
}
