/*
 * Loads a thumbnail bitmap for a gallery item on the IO dispatcher, then stores it in a Compose
 * state.
 */
package app.camera.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import i1.AndroidImageBitmap
import com.elvavex.rcam.data.GalleryItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun thumbnailLoadCoroutine(
    context: Context,
    item: GalleryItem,
    sizePx: Int,
    bitmapState: MutableState<AndroidImageBitmap?>,
) {
    // The block is a ThumbnailLoader built from context, item, sizePx and a null continuation,
    // cast to a CoroutineScope receiver block.
    val thumbnail = withContext(Dispatchers.IO, thumbnailLoader(context, item, sizePx))
    // A null result is stored as is, replacing any previous bitmap.
    bitmapState.value = thumbnail
}

/** The Java thumbnail loader as the block withContext runs. */
@Suppress("UNCHECKED_CAST")
private fun thumbnailLoader(context: Context, item: GalleryItem, sizePx: Int) =
    ThumbnailLoader(context, item, sizePx, null) as suspend kotlinx.coroutines.CoroutineScope.() -> AndroidImageBitmap?
