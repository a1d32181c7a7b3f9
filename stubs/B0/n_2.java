// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridItemScope, under its minified name.
package B0;

public class n_2 {
    public static final n_2 INSTANCE = new n_2();
}
