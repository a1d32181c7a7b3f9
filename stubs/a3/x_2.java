// Stand-in for kotlin.collections.EmptySet under its minified name: T is the empty set.
package a3;

import java.util.Set;

public final class x_2 {
    public static final Set T = kotlin.collections.SetsKt.emptySet();
}
