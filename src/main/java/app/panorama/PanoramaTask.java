/*
 * Runs one of three jobs chosen by kind, reusing seven untyped fields whose meaning depends on
 * that kind. Kind 0 stitches the panorama on the current thread and posts the outcome through the
 * executor. Kind 1, which the typed constructor sets, checks for at least two frames and starts
 * stitchAsync, and any other kind passes its fields to CameraDispatcher.dispatch. Each cast in run
 * assumes the constructor got values of the types that kind expects, and throws ClassCastException
 * otherwise.
 */
package app.panorama;

import android.content.Context;
import android.util.Log;

import app.camera.CameraDispatcher;
import events.EventHandler;
import app.camera.ui4.ViewModelCallbacks;

import java.util.Map;
import java.util.concurrent.Executor;

public final class PanoramaTask implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object callback;
    public final Object appContext;
    public final Object overlayOrValue;
    public final Object progressOrHandler;
    public final Object executorOrHandler;

    /**
     * Fixes kind 1 and puts listener in callback and progress in progressOrHandler, the slots run
     * reads for that kind.
     */
    public PanoramaTask(PanoramaState state, Overlay overlay, ViewModelCallbacks listener, ViewModelCallbacks progress, Context context, Executor executor) {
        this.kind = 1;
        this.payload = state;
        this.callback = listener;
        this.appContext = context;
        this.overlayOrValue = overlay;
        this.progressOrHandler = progress;
        // In kinds 0 and 1, executorOrHandler holds the Executor that results are delivered on.
        this.executorOrHandler = executor;
    }

    /**
     * The general form: callers must pick a kind that matches what they put in each slot.
     */
    public PanoramaTask(Object appContext, Object payload, Object overlayOrValue, Object progressOrHandler, Object executorOrHandler, Object callback, int kind) {
        this.kind = kind;
        this.appContext = appContext;
        this.payload = payload;
        this.overlayOrValue = overlayOrValue;
        this.progressOrHandler = progressOrHandler;
        this.executorOrHandler = executorOrHandler;
        this.callback = callback;
    }

    @Override
    public void run() {
        switch(this.kind) {
            case 0:
                Context context = (Context)this.appContext;
                PanoramaState state = (PanoramaState)this.payload;
                Overlay overlay = (Overlay)this.overlayOrValue;
                ViewModelCallbacks listener = (ViewModelCallbacks)this.progressOrHandler;

                boolean result;
                try {
                    // Any Throwable from stitching, errors included, becomes a false result, so
                    // the callback is still posted through the executor.
                    result = PanoramaUtils.stitchPanorama(context, state, overlay, listener);
                } catch (Throwable e) {
                    Log.e("RCam", "panorama gagal disusun", e);
                    result = false;
                }

                // The result goes to callback. Progress uses the listener taken from
                // progressOrHandler.
                ((Executor)this.executorOrHandler).execute(new ResultDispatchTask(3, (ViewModelCallbacks)this.callback, result));
                break;
            case 1:
                PanoramaState pendingState = (PanoramaState)this.payload;
                ViewModelCallbacks resultListener = (ViewModelCallbacks)this.callback;
                // With fewer than two frames nothing is stitched, and false is reported at once on
                // the current thread rather than through the executor.
                if (pendingState.frames.size() >= 2) {
                    ViewModelCallbacks progressListener = (ViewModelCallbacks)this.progressOrHandler;
                    Executor executor = (Executor)this.executorOrHandler;
                    Context appContext = (Context)this.appContext;
                    PanoramaUtils.stitchAsync(pendingState, (Overlay)this.overlayOrValue, progressListener, resultListener, appContext, executor);
                } else {
                    resultListener.report(Boolean.FALSE);
                }
                break;
            default:
                // Here executorOrHandler holds the second EventHandler and callback holds a Map.Entry.
                CameraDispatcher manager = (CameraDispatcher)this.appContext;
                L.F_2 firstValue = (L.F_2)this.payload;
                L.F_2 secondValue = (L.F_2)this.overlayOrValue;
                EventHandler firstHandler = (EventHandler) this.progressOrHandler;
                EventHandler secondHandler = (EventHandler) this.executorOrHandler;
                Map.Entry entry = (Map.Entry) this.callback;

                manager.dispatch(firstValue, secondValue, firstHandler, secondHandler, entry);
        }
    }
}
