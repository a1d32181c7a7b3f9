/*
 * Applies a BatchRecipe to one gallery image by passing the context, the item's Uri and the recipe
 * to CameraCaptureKt.saveEditedImage, and returns that call's result. The first argument of invoke
 * is the GalleryItem, which create stores in item on a new instance. One job object can therefore
 * run over many items, each on its own copy.
 */
package app.camera.ui4;

import kotlin.coroutines.Continuation;
import android.content.Context;
import android.net.Uri;

import com.elvavex.rcam.data.GalleryItem;

import app.camera.CameraCaptureKt;
import scene.BatchRecipe;

public final class RecipeApplyJob extends f3.i_2 implements n3.e_2 {
    public final Context $context;
    public final BatchRecipe $recipe;
    public Object item;

    public RecipeApplyJob(Context context, BatchRecipe recipe, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$recipe = recipe;
    }

    @Override
    public final Continuation create(Object item, Continuation continuation) {
        RecipeApplyJob loader = new RecipeApplyJob(this.$context, this.$recipe, continuation);
        loader.item = item;
        return loader;
    }

    @Override
    public final Object invoke(Object item, Object continuation) {
        return ((RecipeApplyJob)this.create(item, (Continuation) continuation)).invokeSuspend(Z2.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r1.c_2.i0(result);
        Uri uri = ((GalleryItem)this.item).getUri();
        return CameraCaptureKt.saveEditedImage(this.$context, uri, this.$recipe);
    }
}
