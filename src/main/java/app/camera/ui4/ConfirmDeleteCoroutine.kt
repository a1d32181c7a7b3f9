package app.camera.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import com.elvavex.rcam.data.GalleryItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun confirmDeleteCoroutine(
    path: String?,
    onDeleted: () -> Unit,
    context: Context,
    item: GalleryItem,
    loading: MutableState<Boolean>,
    done: MutableState<String?>,
) {
    val ok = withContext(Dispatchers.IO, deleteFromGallery(context, item))
    loading.value = false
    // Path is published and onDeleted invoked only on success, while loading is cleared either way.
    if (ok) { done.value = path; onDeleted() }
}

/** Deleting the item from the gallery is the IO step; true when it was removed. */
private fun deleteFromGallery(context: Context, item: GalleryItem): suspend kotlinx.coroutines.CoroutineScope.() -> Boolean =
    { com.elvavex.rcam.data.GalleryRepository.INSTANCE.delete(context, item) }

/** confirmDeleteCoroutine as the block that Java launches; completion is the unused coroutine slot. */
class ConfirmDeleteCoroutine(
    private val path: String?,
    private val onDeleted: () -> Unit,
    private val context: Context,
    private val item: GalleryItem,
    private val loading: MutableState<Boolean>,
    private val done: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = confirmDeleteCoroutine(path, onDeleted, context, item, loading, done)
}
