package app.camera.ui4;

import android.net.Uri;

import camera.Logger2;
import com.elvavex.rcam.data.GalleryItem;
import com.elvavex.rcam.vm.CameraViewModel;

/**
 * Composable content callbacks selected by [kind]; the captured values are passed on to the
 * composable for that kind.
 */
public final class GalleryImportAction implements n3.e_2 {
    public final int kind;
    public final Object model;
    public final Object uri;
    public final kotlin.jvm.functions.Function0 callback;
    public final Object callback2;


    /**
     * parameter is not stored. The casts in invoke depend on kind: kind 0 needs a CameraViewModel
     * and a GalleryItem, any other kind needs a Uri and a String.
     */
    public GalleryImportAction(Object model, Object uri, kotlin.jvm.functions.Function0 callback,
                       Object callback2, int parameter, int kind) {
        this.kind = kind;
        this.model = model;
        this.uri = uri;
        this.callback = callback;
        this.callback2 = callback2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                P0.p_2 composer = (P0.p_2) composerArg;
                // The changed value is fixed per kind rather than taken from changedArg, which is
                // never read.
                int changed = P0.d_2.X(3457);
                Logger2.GalleryItemView((CameraViewModel) model, (GalleryItem) uri, callback, (n3.a_2) callback2, composer, changed);
                return Z2.o_2.a;
            default:
                P0.p_2 composer2 = (P0.p_2) composerArg;
                int changed2 = P0.d_2.X(1);
                ComponentsKt.UriImageButton((Uri) model, (String) uri, callback, (b1.o_2) callback2, composer2, changed2);
                return Z2.o_2.a;
        }
    }
}
