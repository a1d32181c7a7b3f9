// Stand-in for kotlin.enums.EnumEntries under its minified name: a() is its size; enums.IndexedList implements it.
package g3;

import java.util.List;

public interface b_2<E> extends List<E> {
    int a();
}
