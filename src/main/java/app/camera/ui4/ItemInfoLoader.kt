/*
 * Loads EXIF info for a gallery item into Compose states, clearing any earlier error and holding
 * the loading flag true while the work runs.
 */
package app.camera.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import com.elvavex.rcam.data.GalleryItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import scene.ExifInfo

suspend fun itemInfoLoader(
    item: GalleryItem,
    loadingState: MutableState<Boolean>, errorState: MutableState<Any?>, context: Context, infoState: MutableState<ExifInfo?>) {
    loadingState.value = true
    errorState.value = null
    if (item.isVideo) {
        // Videos carry no EXIF data
        infoState.value = ExifInfo()
    } else {
        // The read runs on the IO dispatcher; failures come back as a default ExifInfo, so
        // errorState stays null.
        val result = withContext(Dispatchers.IO) { exifReadCoroutine(context, item) }
        infoState.value = result
    }
    loadingState.value = false
}
