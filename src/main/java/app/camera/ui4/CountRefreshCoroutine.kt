/*
 * Runs a caller-supplied count over the items on the IO dispatcher, then publishes the outcome to
 * several Compose states.
 */
package app.camera.ui4

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.elvavex.rcam.data.GalleryItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun countRefreshCoroutine(
    items: ArrayList<GalleryItem>,
    action: suspend (ArrayList<GalleryItem>) -> Int,
    loading: MutableState<Boolean>,
    countText: MutableState<String>,
    status: MutableState<Any?>,
    done: MutableState<Boolean>,
    refreshCounter: MutableIntState,
) {
    // If action throws, the exception propagates and none of the state updates below run.
    val result = withContext(Dispatchers.IO) { action(items) }
    loading.value = false
    // For example, 3 counted out of 5 items shows "3/5".
    countText.value = "${result}/${items.size}"
    status.value = a3.x_2.T
    done.value = false
    // Each call bumps the counter by one, so readers see every completed refresh.
    refreshCounter.intValue = refreshCounter.intValue + 1
}
