/*
 * Removes GPS tags from a gallery item's image by calling ExifHelper.stripGpsTags with the item's
 * Uri, and returns that call's result. The first argument of invoke is the GalleryItem itself, not
 * a scope. create stores it in galleryItem on a new instance, so each item runs on its own
 * instance.
 */
package app.camera.ui4;

import kotlin.coroutines.Continuation;
import android.content.Context;

import com.elvavex.rcam.data.GalleryItem;

import java.util.List;

import app.panorama.ExifHelper;

public final class GpsStripJob extends f3.i_2 implements n3.e_2 {
    public final Context $context;
    public Object galleryItem;

    public GpsStripJob(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Continuation create(Object item, Continuation continuation) {
        GpsStripJob loader = new GpsStripJob(this.$context, continuation);
        loader.galleryItem = item;
        return loader;
    }

    @Override
    public final Object invoke(Object item, Object continuation) {
        return ((GpsStripJob)this.create(item, (Continuation) continuation)).invokeSuspend(Z2.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r1.c_2.i0(result);
        GalleryItem item = (GalleryItem)this.galleryItem;
        List gpsTags = ExifHelper.gpsTags;
        return ExifHelper.stripGpsTags(this.$context, item.getUri());
    }
}
