package app.camera.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import com.elvavex.rcam.data.GalleryItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun confirmDeleteCoroutine(
    path: String?,
    err: () -> Unit,
    context: Context,
    item: GalleryItem,
    loading: MutableState<Boolean>,
    done: MutableState<String?>,
) {
    val ok = withContext(Dispatchers.IO, getConfirmDeleteCoroutine(context, item))
    loading.value = false
    // Path is published and err invoked only on success, while loading is cleared either way.
    if (ok) { done.value = path; err() }
}
