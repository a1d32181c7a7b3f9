/*
 * Holds a gallery pager's view model, item list, start index and three callbacks, and replays them
 * together with whichever Composer each invoke call receives.
 */
package app.camera.ui4;

import runtime.Composer;
import P0.d_2;
import kotlin.Unit;
import app.camera.ui.CameraScreens;
import com.elvavex.rcam.vm.CameraViewModel;
import n3.a_2;
import n3.c_2;
import n3.e_2;

import java.util.List;

// Forwards its captured arguments to the GalleryPager composable.
public final class ActionInvoker implements e_2 {
    public final CameraViewModel viewModel;
    public final List items;
    public final int index;
    public final a_2 onClose;
    public final a_2 onDeleted;
    public final c_2 onEdit;

    /**
     * The trailing int parameter is neither stored nor read.
     */
    public ActionInvoker(CameraViewModel viewModel, List items, int index, a_2 onClose, a_2 onDeleted, c_2 onEdit, int unused) {
        this.viewModel = viewModel;
        this.items = items;
        this.index = index;
        this.onClose = onClose;
        this.onDeleted = onDeleted;
        this.onEdit = onEdit;
    }

    @Override
    public Object invoke(Object composerArg, Object unused) {
        // Both casts fail with ClassCastException unless the arguments are a Composer and an
        // Integer, and the Integer's getClass call throws when that argument is null.
        Composer composer = (Composer) composerArg;
        ((Integer) unused).getClass();
        int changed = d_2.X(224257);
        CameraScreens.GalleryPager(this.viewModel, this.items, this.index, this.onClose, this.onDeleted, this.onEdit, composer, changed);
        return Unit.INSTANCE;
    }
}
