// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridIntervalContent's default span (V), under its minified name.
package B0;

public final class h_2 {
    public static final Object V = "span 1";
}
