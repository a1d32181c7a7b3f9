/*
 * Asks the content resolver for a thumbnail of one URI and wraps the bitmap as an
 * AndroidImageBitmap, returning null if loading fails. It uses the same create and invoke pattern
 * as the other coroutine bodies here. create captures the scope and copies the context and URI,
 * and invokeSuspend finishes without suspending.
 */
package app.camera.ui4;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Size;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import i1.AndroidImageBitmap;
import kotlin.jvm.functions.Function2;
import r1.MathUtils;
import result.Failure;
import kotlin.Unit;

public final class LoadThumbnailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final Uri $uri;
    public Object scope;

    public LoadThumbnailCoroutine(Context context, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$uri = uri;
    }

    @Override
    public final Continuation create(Object scope, Continuation<?> continuation) {
        LoadThumbnailCoroutine coroutine = new LoadThumbnailCoroutine(this.$context, this.$uri, continuation);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadThumbnailCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object loaded;
        MathUtils.throwOnFailure(result);
        Context context = this.$context;
        Uri uri = this.$uri;
        try {
            // The requested size is 160 by 160. The null argument means no cancellation signal is
            // given, so the load cannot be cancelled through this call.
            Bitmap bitmap = context.getContentResolver().loadThumbnail(uri, new Size(160, 160), null);
            loaded = new AndroidImageBitmap(bitmap);
        } catch (Throwable e) {
            loaded = MathUtils.createFailure(e);
        }

        // On success the wrapper is returned; a Failure falls through to null.
        if (!(loaded instanceof Failure)) {
            return loaded;
        }
        return null;
    }
}
