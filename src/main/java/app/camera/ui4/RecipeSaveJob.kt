/*
 * Saves an edited gallery image with a batch recipe on the IO dispatcher, then reports the outcome
 * through three boolean states. When the save returns, the saving flag is cleared. Success
 * remembers the recipe, sets recipeSaved and dismisses, while failure sets recipeFailed. The class
 * wraps this as a coroutine block and casts its three states to MutableState before the call.
 */
package app.camera.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import com.elvavex.rcam.data.GalleryItem
import com.elvavex.rcam.vm.CameraViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import scene.BatchRecipe

private suspend fun RecipeSaveJob(context: Context, item: GalleryItem, recipe: BatchRecipe, vm: CameraViewModel, saving: MutableState<Boolean>, recipeSaved: MutableState<Boolean>, recipeFailed: MutableState<Boolean>, onDismiss: () -> Unit) {
    val success = withContext(Dispatchers.IO) {
        SaveEditedImageJob(context, item, recipe)
    }
    // saving is cleared on both outcomes, but only once the save returns; an exception from it
    // leaves the flag set.
    saving.value = false
    if (success) {
        // The recipe is remembered only after a successful save, before the flags and dismissal.
        vm.rememberRecipe(recipe)
        recipeSaved.value = true
        onDismiss()
    } else {
        recipeFailed.value = true
    }
}

/** The Java save step as the call above makes it: saveEditedImage's result. */
private fun SaveEditedImageJob(context: Context, item: GalleryItem, recipe: BatchRecipe): Boolean =
    SaveEditedImageJob(context, item, recipe, null).invokeSuspend(Unit) as Boolean

/** RecipeSaveJob as the block that BatchRecipeAction launches; completion is the unused coroutine slot. */
class RecipeSaveJob(
    private val vm: CameraViewModel,
    private val recipe: BatchRecipe,
    private val onDismiss: () -> Unit,
    private val context: Context,
    private val item: GalleryItem,
    private val saving: P0.a0_2<Boolean>,
    private val recipeSaved: P0.a0_2<Boolean>,
    private val recipeFailed: P0.a0_2<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        // BatchRecipeAction hands over its states under their Java name.
        RecipeSaveJob(context, item, recipe, vm, saving as MutableState<Boolean>, recipeSaved as MutableState<Boolean>,
            recipeFailed as MutableState<Boolean>, onDismiss)
}
