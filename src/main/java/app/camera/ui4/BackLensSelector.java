/*
 * Picks one back-facing camera for F.t_2. The method filters the input on e() == 1, orders the
 * matches with FocalLengthComparator through a3.n_2.z0, and indexes the result with the model's
 * back lens index, passed through r1.c_2.t with bounds 0 and the last index.
 */
package app.camera.ui4;

import com.elvavex.rcam.vm.CameraViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BackLensSelector implements F.t_2 {
    public final CameraViewModel model;

    public BackLensSelector(CameraViewModel model) {
        this.model = model;
    }

    // Keeps the back-facing cameras (lens facing 1), sorted by focal length, and picks the one at the chosen index.
    @Override
    public final List a(List cameras) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(cameras);
        ArrayList backCameras = new ArrayList<>();
        Iterator iterator = cameras.iterator();
        while (iterator.hasNext()) {
            Object camera = iterator.next();
            if (((F.v_2) camera).e() == 1) {
                backCameras.add(camera);
            }
        }

        List sorted = a3.n_2.z0(backCameras, new FocalLengthComparator());
        // With no back-facing camera the input list comes back unchanged, so maxIndex is never
        // computed as -1.
        if (sorted.isEmpty()) {
            return cameras;
        }

        // The index is read from the model on every call, so a new value takes effect at the next
        // selection.
        int lensIndex = this.model.getBackLensIndex();
        int maxIndex = sorted.size() - 1;
        Object selected = sorted.get(r1.c_2.t(lensIndex, 0, maxIndex));
        return a.a_2.S(selected);
    }
}
