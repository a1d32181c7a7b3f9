/*
 * Wraps items as a one-argument function for filtering: modes 0 and 1 both test membership with
 * contains.
 */
package app.persistent;

import java.util.Collection;
import java.util.List;

public final class CollectionPredicate extends o3.j_2 implements n3.c_2 {

    public final int mode;
    public final Collection items;

    public CollectionPredicate(int mode, Collection items) {
        super(1);
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object e(Object element) {
        switch (mode) {
            case 0: return Boolean.valueOf(this.items.contains(element));
            case 1: return Boolean.valueOf(this.items.contains(element));
            // Any other mode casts element to List and calls retainAll with items, returning
            // whether that list changed.
            default: return Boolean.valueOf(((List) element).retainAll(this.items));
        }
    }
}
