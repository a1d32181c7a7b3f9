/*
 * Applies a batch recipe to one gallery item by calling saveEditedImage with the stored context,
 * the item's URI and the recipe. create rebuilds the job from the three captured values for each
 * launch, and invoke runs it at once.
 */
package app.camera.ui4;

import android.content.Context;
import app.camera.CameraCaptureKt;
import com.elvavex.rcam.data.GalleryItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import r1.MathUtils;
import scene.BatchRecipe;
import kotlin.Unit;

/**
 * Runs saveEditedImage for the item's URI with $recipe and returns that call's result as the
 * coroutine's result.
 */
public final class SaveEditedImageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BatchRecipe $recipe;
    public final Context $context;
    public final GalleryItem $item;

    public SaveEditedImageJob(Context context, GalleryItem item, BatchRecipe recipe, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$item = item;
        this.$recipe = recipe;
    }

    @Override
    public final Continuation create(Object scope, Continuation<?> continuation) {
        // The item and recipe are copied into locals first and passed in the constructor's
        // context, item, recipe order.
        GalleryItem galleryItem = this.$item;
        BatchRecipe batchRecipe = this.$recipe;
        return new SaveEditedImageJob(this.$context, galleryItem, batchRecipe, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveEditedImageJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown first, so saveEditedImage runs only after a normal
        // start.
        MathUtils.throwOnFailure(result);
        // getUri is read from the stored item at run time. There is no catch here, so anything
        // saveEditedImage throws ends the coroutine with that error.
        return CameraCaptureKt.saveEditedImage(this.$context, this.$item.getUri(), this.$recipe);
    }
}
