// Stand-in for kotlin.collections.ArraysKt (asList, contains, getOrNull), with the calls' argument order.
package collections;

import java.util.List;

public final class ArrayOps {
    public static List asList(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }

    public static boolean contains(int[] array, int element) {
        return kotlin.collections.ArraysKt.contains(array, element);
    }

    /** The index comes first, unlike Kotlin's getOrNull(array, index). */
    public static Object getOrNull(int index, Object[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }
}
