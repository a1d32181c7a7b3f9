// Stand-in for kotlin.collections.CollectionsKt under its minified name.
package a3;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public final class n_2 {
    public static Collection B0(Iterable items, Collection destination) {
        return kotlin.collections.CollectionsKt.toCollection(items, destination);
    }

    public static Object n0(List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    public static Set r0(Iterable items, Iterable other) {
        return kotlin.collections.CollectionsKt.intersect(items, other);
    }

    public static Object v0(List list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    public static List z0(Iterable items, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }
}
