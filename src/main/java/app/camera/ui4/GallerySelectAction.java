/*
 * Handles a click on one gallery cell using state holders shared with the grid that built it. In
 * selection mode it stores a new collection for the selected URIs, built through a3.A_2.o0 when
 * the key is present or by copying when it is absent; otherwise it writes the item's position in
 * itemsState into openIndex.
 */
package app.camera.ui4;

import com.elvavex.rcam.data.GalleryItem;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class GallerySelectAction implements n3.a_2 {
    public final String uriKey;
    public final GalleryItem item;
    public final P0.a0_2 selecting;
    public final P0.a0_2 selectedUris;
    public final P0.a0_2 itemsState;
    public final P0.a0_2 openIndex;

    public GallerySelectAction(String uriKey, GalleryItem item, P0.a0_2 selecting, P0.a0_2 selectedUris, P0.a0_2 itemsState, P0.a0_2 openIndex) {
        this.uriKey = uriKey;
        this.item = item;
        this.selecting = selecting;
        this.selectedUris = selectedUris;
        this.itemsState = itemsState;
        this.openIndex = openIndex;
    }

    // In selection mode toggles the item's key in the selected set, otherwise opens the item by its position.
    @Override
    public final Object a() {
        // Unboxing throws NullPointerException if selecting holds null.
        if ((Boolean) this.selecting.getValue()) {
            P0.a0_2 uris = this.selectedUris;
            Set current = (Set) uris.getValue();
            String key = this.uriKey;
            AbstractCollection updated;
            if (current.contains(key)) {
                updated = a3.A_2.o0((Set) uris.getValue(), key);
            } else {
                Set previous = (Set) uris.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(previous, "<this>");
                // The copy is a new LinkedHashSet sized through a3.y_2.I for size + 1, keeping the
                // previous order with the key appended last: {a, b} plus c gives {a, b, c}.
                updated = new LinkedHashSet<>(a3.y_2.I(previous.size() + 1));
                updated.addAll((Collection) previous);
                updated.add(key);
            }

            uris.setValue(updated);
        } else {
            // indexOf matches by equals and gives -1 when the item is no longer in itemsState, and
            // that -1 is stored as the open index.
            Integer position = ((List) this.itemsState.getValue()).indexOf(this.item);
            this.openIndex.setValue(position);
        }

        return Z2.o_2.a;
    }
}
