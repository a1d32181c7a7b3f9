/*
 * Binds a view model, a context and a gallery item so that a later no-argument call runs one video
 * edit on that item's Uri and returns Unit.
 */
package app.camera.ui4;

import android.content.Context;
import android.net.Uri;

import kotlin.Unit;
import com.elvavex.rcam.data.GalleryItem;
import com.elvavex.rcam.vm.CameraViewModel;
import n3.a_2;

// Processes the item's video via CameraViewModel.
// mode: 0=stabilize, any other value=enhance
public final class VideoEditAction implements a_2 {
    public final int mode;
    public final CameraViewModel viewModel;
    public final Context context;
    public final GalleryItem item;

    public VideoEditAction(CameraViewModel viewModel, Context context, GalleryItem item, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.context = context;
        this.item = item;
    }

    @Override
    public Object a() {
        // The mode is fixed at construction, so every call on one instance runs the same
        // operation, while the Uri is read from the item on each call rather than at construction.
        switch (mode) {
            case 0: {
                Uri uri = item.getUri();
                viewModel.stabilizeVideo(context, uri);
                return Unit.INSTANCE;
            }
            default: {
                Uri uri = item.getUri();
                viewModel.enhanceVideo(context, uri);
                return Unit.INSTANCE;
            }
        }
    }
}
