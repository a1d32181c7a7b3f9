// Stand-in for kotlin.collections.CollectionsKt (sortedWith, joinToString, getOrNull, take, toSet, toList, first).
package collections;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Forwards each call to the matching function of Kotlin's CollectionsKt.
 */
public class CollectionSortUtils {
    public static List sortedWith(Iterable items, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    /**
     * The index comes first, unlike Kotlin's getOrNull(list, index).
     */
    public static Object getOrNull(int index, List list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    /** joinToString$default: mask bits 2 and 4 leave the prefix and postfix empty; no limit or transform. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      Object transform, int mask) {
        // The transform argument is dropped, so a non-null one is never applied, unlike Kotlin's
        // joinToString.
        return kotlin.collections.CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", null);
    }

    public static String joinToString$default(Iterable items, CharSequence separator, CharSequence prefix,
                                              CharSequence postfix, Object transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static Object first(Iterable items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    /** The count comes first, unlike Kotlin's take(items, n). */
    public static List take(int count, Iterable items) {
        return kotlin.collections.CollectionsKt.take(items, count);
    }

    public static List toList(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static Set toSet(Iterable items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }
}
