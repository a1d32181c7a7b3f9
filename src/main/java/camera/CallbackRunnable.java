/*
 * Runs one of six deferred camera callbacks, with the action chosen by the integer kind given to
 * the constructor and the four untyped slots holding that action's arguments. Kind 0 makes sure a
 * session request is processed on the main thread, kind 1 releases a preview Surface and clears
 * the texture view's matching state, kinds 2 and 4 forward a capture completion or failure to a
 * listener's platform callback, and 3 and any other kind report a result or a failure to a
 * ResultSink under a capture id.
 */
package camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Looper;
import android.view.Surface;

import java.util.concurrent.Executor;

import app.text.TaskQueue;

import requests.Request;

import capture.CaptureListener;
import capture.CameraResult;

import core.ResultSink;

import device.CameraDeviceInfo;

import ids.CameraIds;

import failures.CaptureFailureInfo;

import preview.TextureViewState;

import futures.AsyncResult;

import app.camera2.SurfaceReleaser;

import util.Dispatch;

public final class CallbackRunnable implements Runnable {
    /**
     * Picks the branch in run(); each branch casts the four slots to the types it needs, so the
     * caller must fill them to match the kind.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public CallbackRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CameraSession cameraSession = (CameraSession) this.first;
                Request request = (Request) this.second;
                TaskQueue taskQueue = (TaskQueue) this.fourth;
                // Fails fast with a NullPointerException when no session was given, before any
                // thread hop.
                cameraSession.getClass();
                // Off the main looper, a copy with the same arguments is posted to the main-thread
                // executor, where it takes the other branch, so process() only ever runs on the
                // main thread.
                if (Looper.getMainLooper() != Looper.myLooper()) {
                    Dispatch.mainThreadExecutor().execute(new CallbackRunnable(cameraSession, request, (Executor) this.third, taskQueue, 0));
                    return;
                } else {
                    cameraSession.process((Executor) this.third, null, taskQueue, request, null);
                    return;
                }
            case 1:
                TextureViewState textureViewState = (TextureViewState) this.first;
                textureViewState.getClass();
                Logger2.debug("TextureViewImpl", "Safe to release surface.");
                // The releaser is notified and then dropped, so it is told at most once through
                // this state.
                SurfaceReleaser surfaceReleaser = textureViewState.surfaceReleaser;
                if (surfaceReleaser != null) {
                    surfaceReleaser.notifyReleased();
                    textureViewState.surfaceReleaser = null;
                }
                ((Surface) this.second).release();
                // The future and request are cleared only when they are still the very objects
                // this task was created with; a newer one stored in the meantime is left in place.
                if (textureViewState.releaseFuture == (AsyncResult) this.third) {
                    textureViewState.releaseFuture = null;
                }
                if (textureViewState.surfaceRequest == (PreviewRequest) this.fourth) {
                    textureViewState.surfaceRequest = null;
                    return;
                }
                return;
            // The listener's own callback receives the session, request and total result
            // unchanged.
            case 2:
                ((CaptureListener) this.first).callback.onCaptureCompleted((CameraCaptureSession) this.second, (CaptureRequest) this.third, (TotalCaptureResult) this.fourth);
                return;
            case 3:
                // The capture id is derived from the device info in the third slot, and the result
                // from the fourth slot is reported under it.
                ResultSink resultSink = (ResultSink) this.first;
                ((CameraIds) this.second).getClass();
                resultSink.onCaptureResult(CameraIds.captureId((CameraDeviceInfo) this.third), (CameraResult) this.fourth);
                return;
            case 4:
                ((CaptureListener) this.first).callback.onCaptureFailed((CameraCaptureSession) this.second, (CaptureRequest) this.third, (CaptureFailure) this.fourth);
                return;
            // Any kind not matched above, not just 5, lands here and reports a capture failure
            // under the id derived from the device info.
            default:
                ResultSink failureSink = (ResultSink) this.first;
                ((CameraIds) this.second).getClass();
                failureSink.onCaptureFailed(CameraIds.captureId((CameraDeviceInfo) this.third), (CaptureFailureInfo) this.fourth);
                return;
        }
    }
}
