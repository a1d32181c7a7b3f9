package app.camera.ui4

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun LoadUriItemJob(lastMediaUri: Uri?, context: Context, loadedItem: MutableState<i1.f_2?>) {
    // A null uri skips the IO load and sets loadedItem to null.
    val item = if (lastMediaUri != null) {
        withContext(Dispatchers.IO) { LoadThumbnailCoroutine(context, lastMediaUri) }
    } else null
    loadedItem.value = item
}
