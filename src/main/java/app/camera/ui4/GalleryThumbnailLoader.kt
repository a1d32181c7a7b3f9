/*
 * Decodes one gallery item's bitmap on the IO dispatcher, then stores it in the state as an
 * AndroidImageBitmap and hands its width-to-height ratio to the holder.
 */
package app.camera.ui4

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import i1.AndroidImageBitmap
import com.elvavex.rcam.data.GalleryItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.galleryThumbnailLoader(
    context: Context,
    item: GalleryItem,
    state: MutableState<AndroidImageBitmap?>,
    aspectRatioHolder: P0.Y_2
) {
    val bitmap = withContext(Dispatchers.IO) {
        galleryBitmapDecoder(context, item)
    }
    // A null decode leaves both the state and the holder unchanged.
    if (bitmap != null) {
        state.value = AndroidImageBitmap(bitmap)
        // Example: a 4000 by 3000 bitmap gives 1.333.
        val ratio = bitmap.width.toFloat() / bitmap.height.toFloat()
        (aspectRatioHolder as P0.d0_2).h(ratio)
    }
}

/** The Java decoder as the call above makes it. */
private fun galleryBitmapDecoder(context: Context, item: GalleryItem): Bitmap? = GalleryBitmapDecoder(context, item, null).invokeSuspend(Unit) as Bitmap?
