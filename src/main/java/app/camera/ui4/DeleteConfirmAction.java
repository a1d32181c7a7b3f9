/*
 * Deletes one gallery item in two steps, driven by a shared Boolean state. The first call only
 * sets the state to true. A later call, made while the state is true, asks GalleryRepository to
 * delete the item.
 */
package app.camera.ui4;

import android.content.Context;

import com.elvavex.rcam.data.GalleryItem;
import com.elvavex.rcam.data.GalleryRepository;

public final class DeleteConfirmAction implements n3.a_2 {
    public final Context appContext;
    public final GalleryItem item;
    public final n3.a_2 onDeleted;
    public final n3.a_2 onCancelled;
    public final P0.a0_2 confirmState;

    public DeleteConfirmAction(Context context, GalleryItem galleryItem, n3.a_2 onDeleted, n3.a_2 onCancelled, P0.a0_2 confirmState) {
        this.appContext = context;
        this.item = galleryItem;
        this.onDeleted = onDeleted;
        this.onCancelled = onCancelled;
        this.confirmState = confirmState;
    }

    @Override
    public final Object a() {
        // First tap asks for confirmation, second tap deletes
        P0.a0_2 confirmState = this.confirmState;
        if (!((Boolean) confirmState.getValue()).booleanValue()) {
            confirmState.setValue(Boolean.TRUE);
        } else if (GalleryRepository.INSTANCE.delete(this.appContext, this.item)) {
            confirmState.setValue(Boolean.FALSE);
            this.onDeleted.a();
            this.onCancelled.a();
        }
        return Z2.o_2.a;
    }
}
