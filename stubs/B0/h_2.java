// Stand-in for the default item span of androidx.compose.foundation.lazy.grid (V: one cell), under its minified name.
package B0;

public final class h_2 {
    public static final h_2 V = new h_2();
}
