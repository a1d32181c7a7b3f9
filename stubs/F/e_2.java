// Stand-in for a class that R8 merged from several libraries; here only its Compose members (N and M = sp).
package F;

public class e_2 {
    public static long N(int value) {
        return units.Units.sp(value);
    }

    public static long M(double value) {
        return units.Units.sp(value);
    }
}
