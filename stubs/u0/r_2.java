// Stand-in for a Compose UI class whose static scratch array (s) the text fragments share, under its minified name.
package u0;

public final class r_2 {
    public static float[] s;
}
