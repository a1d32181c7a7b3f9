package app.camera.ui4;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import com.elvavex.rcam.data.GalleryItem;
import com.elvavex.rcam.vm.CameraViewModel;

import app.camera.ui.CameraScreens;
import scene.BatchRecipe;

/** Actions that start batch recipe jobs. */
public final class BatchRecipeAction implements n3.a_2 {
    public final CoroutineScope scope;
    public final P0.a0_2 startState;
    public final P0.a0_2 progressState;
    public final CameraViewModel model;
    public final Object recipe;
    public final Object callback;
    public final Context context;
    public final Object extra;
    public final P0.a0_2 doneState;
    public final int kind;

    /**
     * The two constructors set kind, and several fields change type with it. In kind 1, scope
     * holds the screen's coroutine scope, recipe and callback hold state holders, and extra
     * holds a P0.e0_2.
     */
    public BatchRecipeAction(CoroutineScope scope, P0.a0_2 startState, P0.a0_2 progressState,
                              CameraViewModel model, BatchRecipe recipe, n3.a_2 callback,
                              Context context, GalleryItem extra, P0.a0_2 doneState) {
        this.kind = 0;
        this.scope = scope;
        this.startState = startState;
        this.progressState = progressState;
        this.model = model;
        this.recipe = recipe;
        this.callback = callback;
        this.context = context;
        this.extra = extra;
        this.doneState = doneState;
    }

    public BatchRecipeAction(CameraViewModel model, Context context, CoroutineScope scope,
                              P0.a0_2 startState, P0.a0_2 progressState, P0.a0_2 doneState,
                              P0.a0_2 recipeState, P0.a0_2 callbackState, P0.e0_2 extra) {
        this.kind = 1;
        this.model = model;
        this.context = context;
        this.scope = scope;
        this.startState = startState;
        this.progressState = progressState;
        this.doneState = doneState;
        this.recipe = recipeState;
        this.callback = callbackState;
        this.extra = extra;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                // The start flag is set to true and progress to false before the job is built and
                // launched, so the job begins from that state; it gets these same state objects.
                this.startState.setValue(Boolean.TRUE);
                this.progressState.setValue(Boolean.FALSE);
                RecipeSaveJob job = new RecipeSaveJob(this.model, (BatchRecipe) this.recipe, (n3.a_2) this.callback, this.context,
                        (GalleryItem) this.extra, this.startState, this.doneState, this.progressState, null);
                y3.B_2.u(this.scope, null, null, job, 3);
                return Z2.o_2.a;
            }
            default: {
                BatchRecipe stored = this.model.batchRecipe();
                // Does nothing when the model has no stored batch recipe. Only then is a thumbnail
                // loader created and the deletion started.
                if (stored != null) {
                    RecipeApplyJob loader = new RecipeApplyJob(this.context, stored, null);
                    // The casts undo the kind 1 constructor's storage. Building an instance with
                    // the kind 0 constructor would break here.
                    CameraScreens.processSelection(this.scope, this.startState, this.progressState, this.doneState,
                            (P0.a0_2) this.recipe, (P0.a0_2) this.callback, (P0.e0_2) this.extra, loader);
                }
                return Z2.o_2.a;
            }
        }
    }
}
