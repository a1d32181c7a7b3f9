/*
 * Holds what a background media job needs (a path, a finish callback, a context, an item and two
 * state holders) and, when called, hands all of it to a ConfirmDeleteCoroutine started in the
 * scope.
 */
package app.camera.ui4;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import com.elvavex.rcam.data.GalleryItem;
import n3.a_2;
import y3.B_2;
import kotlinx.coroutines.CoroutineScope;

// Marks processing as started, then launches the processing coroutine in the given scope.
public final class VideoProcessingAction implements a_2 {
    public final CoroutineScope scope;
    public final MutableState processingState;
    public final String mediaPath;
    public final a_2 onFinished;
    public final Context context;
    public final GalleryItem item;
    public final MutableState statusState;

    public VideoProcessingAction(CoroutineScope scope, MutableState processingState, String mediaPath, a_2 onFinished, Context context, GalleryItem item, MutableState statusState) {
        this.scope = scope;
        this.processingState = processingState;
        this.mediaPath = mediaPath;
        this.onFinished = onFinished;
        this.context = context;
        this.item = item;
        this.statusState = statusState;
    }

    @Override
    public Object a() {
        // The flag is set synchronously before the coroutine is created, so it already reads true
        // when the coroutine first runs, and that same state object is passed into the coroutine.
        this.processingState.setValue(Boolean.TRUE);
        ConfirmDeleteCoroutine coroutine = new ConfirmDeleteCoroutine(this.mediaPath, this.onFinished, this.context, this.item, this.processingState, this.statusState, null);
        B_2.u(this.scope, null, null, coroutine, 3);
        return Unit.INSTANCE;
    }
}
