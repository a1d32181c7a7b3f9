// Stand-in for kotlin.collections.ArraysKt under its minified name.
package a3;

import java.util.List;
import java.util.Set;

public final class l_2 {
    public static List k0(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    public static int l0(int[] array) {
        return kotlin.collections.ArraysKt.getLastIndex(array);
    }

    public static Float m0(float[] array) {
        return kotlin.collections.ArraysKt.minOrNull(array);
    }

    public static List t0(int[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }

    public static List u0(Object[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }

    public static Set v0(int[] array) {
        return kotlin.collections.ArraysKt.toSet(array);
    }
}
