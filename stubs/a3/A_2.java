// Stand-in for kotlin.collections.SetsKt under its minified name: o0 is minus one element, a LinkedHashSet.
package a3;

import java.util.LinkedHashSet;
import java.util.Set;

public final class A_2 {
    public static LinkedHashSet o0(Set set, Object element) {
        return new LinkedHashSet(kotlin.collections.SetsKt.minus(set, element));
    }
}
