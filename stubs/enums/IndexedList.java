// Stand-in for kotlin.enums.EnumEntries: an enum's constants as a list.
package enums;

import java.util.AbstractList;

/**
 * Unlike Kotlin's EnumEntriesList, this list is not Serializable.
 */
public final class IndexedList<E> extends AbstractList<E> implements g3.b_2<E> {
    private final E[] entries;

    public IndexedList(E[] entries) {
        this.entries = entries;
    }

    public int getSize() {
        return entries.length;
    }

    @Override
    public int a() {
        return getSize();
    }

    @Override
    public E get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
