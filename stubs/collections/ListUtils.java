// Stand-in for kotlin.collections.CollectionsKt.addAll, with its callers' argument order (source, destination).
package collections;

import java.util.Collection;

public final class ListUtils {
    public static boolean addAll(Iterable source, Collection destination) {
        return kotlin.collections.CollectionsKt.addAll(destination, source);
    }
}
