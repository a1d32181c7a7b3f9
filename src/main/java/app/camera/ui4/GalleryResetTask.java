/*
 * Applies one of three resets to two MutableState holders, chosen by variant. Variant 0 clears the
 * first state and sets the second to the full-image crop. Variant 1 fills the second with the URI
 * strings of the photos listed in the first. Any other variant sets the first to false and the
 * second to an empty set.
 */
package app.camera.ui4;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import collections.CollectionSortUtils;
import kotlin.collections.CollectionsKt;
import com.elvavex.rcam.data.GalleryItem;
import kotlin.jvm.functions.Function0;
import runtime.MutableState;
import scene.CropRect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GalleryResetTask implements Function0 {
    public final int variant;
    public final MutableState first;
    public final MutableState second;

    public GalleryResetTask(MutableState first, MutableState second, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                this.first.setValue(null);
                // Normalized coordinates from 0 to 1 on both axes cover the whole image.
                this.second.setValue(new CropRect(0.0f, 0.0f, 1.0f, 1.0f));
                break;

            case 1:
                // Collect the URIs of all photos (videos are skipped)
                Iterable items = (List) this.first.getValue();
                ArrayList photos = new ArrayList();
                for (Object item : items) {
                    if (!((GalleryItem) item).isVideo()) {
                        photos.add(item);
                    }
                }
                // photos is a Collection, so its size sets the list capacity exactly.
                ArrayList uris = new ArrayList(CollectionsKt.collectionSizeOrDefault(photos, 10));
                Iterator iterator = photos.iterator();
                while (iterator.hasNext()) {
                    uris.add(((GalleryItem) iterator.next()).getUri().toString());
                }
                // Duplicate URI strings collapse into one set entry; an empty or all-video list
                // yields an empty set.
                this.second.setValue(CollectionSortUtils.toSet(uris));
                break;

            default:
                this.first.setValue(Boolean.FALSE);
                this.second.setValue(EmptySet.INSTANCE);
                break;
        }
        return unit;
    }
}
