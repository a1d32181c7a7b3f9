package app.camera.ui4

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.elvavex.rcam.data.GalleryItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun LoadBitmapJob(context: Context, item: GalleryItem, bitmapState: MutableState<Bitmap?>) {
    // The load runs on the IO dispatcher, and the result is written back on the caller's context.
    val loaded = withContext(Dispatchers.IO) {
        LoadGalleryItemCoroutine(context, item)
    }
    bitmapState.value = loaded
}

/** The Java gallery-image load as the call above makes it. */
private fun LoadGalleryItemCoroutine(context: Context, item: GalleryItem): Bitmap? = LoadGalleryItemCoroutine(context, item, null).invokeSuspend(Unit) as Bitmap?

/** LoadBitmapJob as the effect block that the editor launches; completion is the unused coroutine slot. */
class LoadBitmapJob(
    private val context: Context,
    private val item: GalleryItem,
    private val bitmapState: MutableState<Bitmap?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = LoadBitmapJob(context, item, bitmapState)
}
