/*
 * Runs as a coroutine body that passes the item's URI and the context to `ExifHelper.stripGpsTags`
 * and returns whatever that call returns. `create` builds a fresh instance holding the same
 * context and item. `invoke` creates such an instance and starts it at once with Unit.
 */
package app.camera.ui4;

import android.content.Context;
import android.net.Uri;

import app.math.MathUtils;
import app.panorama.ExifHelper;

import com.elvavex.rcam.data.GalleryItem;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


public final class GalleryUriLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final GalleryItem $item;

    public GalleryUriLoader(Context context, GalleryItem item, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$item = item;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new GalleryUriLoader(this.$context, this.$item, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GalleryUriLoader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MathUtils.throwOnFailure(result);
        Uri uri = this.$item.getUri();
        // The body has no suspension point, so one `invokeSuspend` call does all the work and
        // returns the helper's result.
        return ExifHelper.stripGpsTags(this.$context, uri);
    }
}
