// Stand-in for the R8 enum ordinal helper of EncoderImpl's state (b = ordinal of the 1-based int).
package F;

public class x_2 {
    public static int b(int state) {
        if (state == 0) {
            throw null;
        }
        return state - 1;
    }
}
