// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridInterval (span, key, item), under its minified name.
package B0;

public final class g_2 {
    public final Object span;
    public final Object key;
    public final kotlin.jvm.functions.Function4 item;

    public g_2(Object span, Object key, kotlin.jvm.functions.Function4 item) {
        this.span = span;
        this.key = key;
        this.item = item;
    }
}
