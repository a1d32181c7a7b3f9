package app.camera.ui4;

import kotlin.Unit;
import collections.CameraIdleState;
import collections.CollectionSortUtils;
import collections.CollectionUtils;
import com.elvavex.rcam.data.GalleryItem;
import functions.NoArgAction;
import runtime.MutableState;
import scene.CropRect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class GalleryResetTask implements NoArgAction {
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
        // Variant 0 clears the first state and resets the crop to the full frame. Variant 1 stores
        // photo URIs. Any other variant sets false and IDLE.
        switch (this.variant) {
            case 0:
                this.first.setValue(null);
                this.second.setValue(new CropRect(0.0f, 0.0f, 1.0f, 1.0f));
                break;

            case 1:
                // Collect the URIs of all photos (videos are skipped)
                Iterable iterable = (List) this.first.getValue();
                ArrayList arrayList = new ArrayList();
                for (Object obj : iterable) {
                    if (!((GalleryItem) obj).isVideo()) {
                        arrayList.add(obj);
                    }
                }
                // Sized to the photo count, falling back to 10.
                ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    arrayList2.add(((GalleryItem) it.next()).getUri().toString());
                }
                // Converting to a set collapses duplicate URI strings.
                Set set = CollectionSortUtils.toSet(arrayList2);
                this.second.setValue(set);
                break;

            default:
                this.first.setValue(Boolean.FALSE);
                this.second.setValue(CameraIdleState.IDLE);
                break;
        }
        return unit;
    }
}
