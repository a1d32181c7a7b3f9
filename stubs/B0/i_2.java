// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridIntervalContent, the LazyGridScope (c = its intervals), under its minified name.
package B0;

public final class i_2 {
    public final Intervals c = new Intervals();

    /** MutableIntervalList (a = addInterval(size, value)). */
    public static final class Intervals {
        public final java.util.List<Object[]> list = new java.util.ArrayList<>();

        public void a(int size, g_2 interval) {
            list.add(new Object[] {size, interval});
        }
    }
}
