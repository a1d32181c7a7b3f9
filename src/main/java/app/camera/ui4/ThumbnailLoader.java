package app.camera.ui4;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Size;

import i1.AndroidImageBitmap;
import app.math.MathUtils;

import com.elvavex.rcam.data.GalleryItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


/**
 * Loads a px-by-px thumbnail for the item's URI and returns an AndroidImageBitmap, or null when loading
 * fails.
 */
public final class ThumbnailLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final Context $context;
    public final GalleryItem $item;
    public final int $px;

    public ThumbnailLoader(Context context, GalleryItem item, int px, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$item = item;
        this.$px = px;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        ThumbnailLoader thumbnailLoader = new ThumbnailLoader(this.$context, this.$item, this.$px, continuation);
        // The scope is kept in L$0 as a suspend lambda keeps its receiver; this body never
        // reads it.
        thumbnailLoader.L$0 = scope;
        return thumbnailLoader;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ThumbnailLoader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumed) {
        MathUtils.throwOnFailure(resumed);
        Object thumbnail = null;
        Context context = this.$context;
        GalleryItem item = this.$item;
        int px = this.$px;
        try {
            // ContentResolver.loadThumbnail needs API level 29. Any Throwable from it or from the
            // null check is caught below.
            Bitmap bitmap = context.getContentResolver().loadThumbnail(item.getUri(), new Size(px, px), null);
            Intrinsics.checkNotNullExpressionValue(bitmap, "loadThumbnail(...)");
            thumbnail = new AndroidImageBitmap(bitmap);
        } catch (Throwable error) {
            // The failure is wrapped as a Result failure, so a single instanceof check below
            // decides the return value.
            thumbnail = MathUtils.createFailure(error);
        }
        // A failed load yields null instead of the failure
        if (!(thumbnail instanceof result.Failure)) {
            return thumbnail;
        }
        return null;
    }
}
