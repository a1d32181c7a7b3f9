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

/** The Java thumbnail load as the call above makes it. */
private fun LoadThumbnailCoroutine(context: Context, uri: Uri): i1.f_2? = LoadThumbnailCoroutine(context, uri, null).invokeSuspend(Unit) as i1.f_2?

/** LoadUriItemJob as the effect block that ThumbnailButton launches; completion is the unused coroutine slot. */
class LoadUriItemJob(
    private val lastMediaUri: Uri?,
    private val context: Context,
    private val loadedItem: MutableState<i1.f_2?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = LoadUriItemJob(lastMediaUri, context, loadedItem)
}
