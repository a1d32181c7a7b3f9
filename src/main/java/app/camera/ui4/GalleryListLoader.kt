/*
 * Loads the gallery list on the IO dispatcher, then writes it to the given state back in the
 * caller's context.
 */
package app.camera.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import com.elvavex.rcam.data.GalleryItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.galleryListLoader(
    context: Context,
    state: MutableState<List<GalleryItem>>
) {
    // The state write waits for the load to return, so observers see only the finished list.
    val list = withContext(Dispatchers.IO) {
        loadGalleryList(context)
    }
    state.value = list
}

/** The Java list load as the call above makes it. */
@Suppress("UNCHECKED_CAST")
private fun loadGalleryList(context: Context): List<GalleryItem> = GalleryLoadJob(context, null).invokeSuspend(Unit) as List<GalleryItem>
