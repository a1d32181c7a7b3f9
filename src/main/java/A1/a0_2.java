package A1;

import com.elvavex.rcam.data.GalleryItem;

import java.util.List;

/**
 * The gallery grid's item key (kind 22, the one kind the code builds): the URI of the item at an
 * index, so a cell keeps its remembered state when items before it are added or deleted.
 */
public final class a0_2 implements n3.c_2 {
    public final int kind;
    public final List items;

    public a0_2(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object e(Object index) {
        return ((GalleryItem) items.get((Integer) index)).getUri();
    }
}
