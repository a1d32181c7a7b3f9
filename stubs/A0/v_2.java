// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScope (a density, b constraints), under its minified name.
package A0;

public class v_2 {
    public final U1.b_2 a;
    public final long b;

    public v_2(U1.b_2 density, long constraints) {
        this.a = density;
        this.b = constraints;
    }
}
