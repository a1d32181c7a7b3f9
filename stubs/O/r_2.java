// Stand-in for a class that R8 merged from several libraries; here only its Compose member (h = Size(width, height)).
package O;

public class r_2 {
    public static long h(float width, float height) {
        return geometry.Offset.pack(width, height);
    }
}
