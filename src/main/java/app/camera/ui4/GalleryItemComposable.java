/*
 * Renders one gallery cell per list index as a four-argument function taking scope, index,
 * composer and change flags. It skips rendering when the flags mark scope and index unchanged and
 * composer.B() is true. Otherwise it looks up the item and marks it selected only while selection
 * mode is on and its URI string is in the selected set. It reuses a remembered
 * GallerySelectAction, rebuilt when the key or item changes. The five state holders are shared
 * with that action, so its clicks update the same selection and open-index state that the cell
 * reads.
 */
package app.camera.ui4;

import app.camera.ui.CameraScreens;
import com.elvavex.rcam.data.GalleryItem;

import java.util.List;
import java.util.Set;

public final class GalleryItemComposable extends o3.j_2 implements n3.g_2 {
    public final List items;
    public final P0.a0_2 selecting;
    public final P0.a0_2 selectedUris;
    public final P0.a0_2 itemsState;
    public final P0.a0_2 openIndex;

    public GalleryItemComposable(List items, P0.a0_2 selecting, P0.a0_2 selectedUris, P0.a0_2 itemsState, P0.a0_2 openIndex) {
        super(4);
        this.items = items;
        this.selecting = selecting;
        this.selectedUris = selectedUris;
        this.itemsState = itemsState;
        this.openIndex = openIndex;
    }

    @Override
    public final Object c(Object scope, Object index, Object composerArg, Object changed) {
        B0.n_2 itemScope = (B0.n_2) scope;
        int itemIndex = ((Number) index).intValue();
        P0.p_2 composer = (P0.p_2) composerArg;
        int dirty = ((Number) changed).intValue();
        // When the caller left the bits under mask 6 empty, the composer is asked whether the
        // scope changed, and 4 or 2 is recorded; the index bits under mask 48 are filled the same
        // way with 32 or 16.
        if ((dirty & 6) == 0) {
            boolean scopeChanged = composer.f(itemScope);
            dirty |= scopeChanged ? 4 : 2;
        }

        if ((dirty & 48) == 0) {
            boolean indexChanged = composer.d(itemIndex);
            dirty |= indexChanged ? 32 : 16;
        }

        // An incoming value of 128 with both checks unchanged gives 128 | 2 | 16 = 146, so the
        // cell is skipped if composer.B() is also true; a set bit 1, a changed scope or a changed
        // index prevents the skip.
        if ((dirty & 147) == 146 && composer.B()) {
            composer.P();
        } else {
            // itemIndex must lie within items, or List.get throws.
            GalleryItem item = (GalleryItem) this.items.get(itemIndex);
            composer.U(1185803391);
            String uriKey = item.getUri().toString();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uriKey, "toString(...)");
            P0.a0_2 flags = this.selecting;
            // Selection shows only while selecting is true, so a URI left in the set after
            // selection mode ends renders as unselected.
            boolean selected = ((Boolean) flags.getValue()).booleanValue() && ((Set) this.selectedUris.getValue()).contains(uriKey);
            composer.U(1977920270);
            boolean invalid = composer.f(uriKey) | composer.h(item);
            Object action = composer.K();
            // A new action is built when K() returns P0.l_2.a or when the key or item changed, and
            // is stored back with e0 for later recompositions.
            if (invalid || action == P0.l_2.a) {
                action = new GallerySelectAction(uriKey, item, flags, this.selectedUris, this.itemsState, this.openIndex);
                composer.e0(action);
            }

            n3.a_2 onClick = (n3.a_2) action;
            composer.p(false);
            CameraScreens.GalleryCell(item, selected, onClick, composer, 0);
            composer.p(false);
        }

        return Z2.o_2.a;
    }
}
