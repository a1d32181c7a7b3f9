/*
 * Abstract immutable list whose changes, such as append, setAt, removeAt and insertAt, return
 * PersistentList objects, while reads follow the List contract. Bulk appends go through a
 * PersistentListBuilder, and iteration and containment are built on listIterator and indexOf.
 */
package app.persistent;

import app.util.collect.SubListView;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * List immutable (bisa di append, setAt) yang tetap support operasi baca
 * List (size, get, subList, iterator, dll.).
 */
public abstract class PersistentList extends a3.e_2 implements List, Collection, kotlin.jvm.internal.markers.KMappedMarker, T0.c_2 {

    public abstract PersistentListBuilder builder();

    /**
     * Append [item] ke list.
     */
    public abstract PersistentList append(Object item);

    /**
     * Ganti elemen di index [index] dengan [item].
     */
    public abstract PersistentList setAt(int index, Object item);

    @Override
    public final boolean containsAll(Collection elements) {
        // An empty collection is contained in any list, including an empty one; otherwise the
        // first missing element returns false.
        if (elements.isEmpty()) {
            return true;
        }
        for (Object element : elements) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    /**
     * Collects the elements in the builder returned by builder() and returns the list built from
     * it.
     */
    public PersistentList appendAll(Collection elements) {
        PersistentListBuilder builder = builder();
        builder.addAll(elements);
        return builder.build() /* jadi immutable */;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return new SubListView(this, fromIndex, toIndex);
    }

    public abstract PersistentList filter(CollectionPredicate blacklistPredicate);

    public abstract PersistentList removeAt(int index);

    public abstract PersistentList insertAt(int index, Object item);

    /**
     * iterator() and listIterator() both start at index 0, so forward iteration shares the
     * listIterator(int) implementation.
     */
    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    public PersistentList() {
        super(0);
    }
}
