package app.camera.ui4;

import runtime.Composer;
import P0.d_2;
import kotlin.Unit;
import app.camera.ui.CameraScreens;
import b1.o_2;
import com.elvavex.rcam.data.GalleryItem;
import n3.e_2;

// Forwards its captured arguments to the GalleryItemThumbnail composable.
public final class ItemActionInvoker implements e_2 {
    public final GalleryItem item;
    public final o_2 modifier;
    public final int sizePx;

    /**
     * The trailing int is ignored.
     */
    public ItemActionInvoker(GalleryItem item, o_2 modifier, int sizePx, int unused) {
        this.item = item;
        this.modifier = modifier;
        this.sizePx = sizePx;
    }

    @Override
    public Object invoke(Object composerArg, Object unused) {
        // The second argument must be a non-null Integer, or the cast below throws. Its value is
        // not used.
        Composer composer = (Composer) composerArg;
        ((Integer) unused).getClass();
        // The constant goes through d_2.X, and the result is GalleryItemThumbnail's last argument.
        int changed = d_2.X(433);
        CameraScreens.GalleryItemThumbnail(this.item, this.modifier, this.sizePx, composer, changed);
        return Unit.INSTANCE;
    }
}
