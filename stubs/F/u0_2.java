// Stand-in for a library lambda holder whose b holds the listener box.
package F;

public class u0_2 {
    public final A.a_2 b;

    public u0_2(A.a_2 b) {
        this.b = b;
    }
}
