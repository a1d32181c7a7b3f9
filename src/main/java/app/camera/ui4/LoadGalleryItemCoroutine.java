/*
 * Loads the image behind a gallery item's URI with Logger2.loadImage and returns it as the
 * coroutine's result, turning any thrown error into null. create stores the launch scope and
 * copies the captured context and item. invoke then runs invokeSuspend once without suspending.
 */
package app.camera.ui4;

import android.content.Context;
import camera.Logger2;
import com.elvavex.rcam.data.GalleryItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import r1.MathUtils;
import result.Failure;
import kotlin.Unit;

public final class LoadGalleryItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final GalleryItem $item;
    /**
     * Set by create from the launch scope; invokeSuspend does not read it.
     */
    public Object scope;

    public LoadGalleryItemCoroutine(Context context, GalleryItem galleryItem, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$item = galleryItem;
    }

    @Override
    public final Continuation create(Object scope, Continuation<?> continuation) {
        LoadGalleryItemCoroutine coroutine = new LoadGalleryItemCoroutine(this.$context, this.$item, continuation);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadGalleryItemCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object loaded;
        MathUtils.throwOnFailure(result);
        Context context = this.$context;
        GalleryItem item = this.$item;
        try {
            loaded = Logger2.loadImage(context, item.getUri());
        } catch (Throwable e) {
            loaded = MathUtils.createFailure(e);
        }
        // A Failure turns into null, so callers get null for a failed load and the loaded object
        // otherwise.
        return (loaded instanceof Failure) ? null : loaded;
    }
}
