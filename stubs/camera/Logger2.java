// Stand-in for a class that R8 merged from several libraries; here only its Compose member (textSize = sp).
package camera;

public class Logger2 {
    public static long textSize(int value) {
        return units.Units.sp(value);
    }
}
