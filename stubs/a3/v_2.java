// Stand-in for kotlin.collections.EmptyList under its minified name: T is the empty list.
package a3;

import java.util.List;

public final class v_2 {
    public static final List T = kotlin.collections.CollectionsKt.emptyList();
}
