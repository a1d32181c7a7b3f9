// Stand-in for a merged helper class: here only its Kotlin members (listOf, compareValues, AbstractList's index checks).
package a;

import java.util.List;

public final class a_2 {
    public static void o(int index, int size) {
        kotlin.collections.AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, size);
    }

    public static void r(int fromIndex, int toIndex, int size) {
        kotlin.collections.AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(fromIndex, toIndex, size);
    }

    public static List S(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static int s(Comparable a, Comparable b) {
        return compare.ComparisonUtils.compareValues(a, b);
    }
}
