package app.panorama;

import app.camera.ui4.CameraViewModelUpdater;
import app.camera.ui4.ViewModelCallbacks;
import F.j0_2;
import o3.r_2;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * A Runnable that starts one capture with the stored settings. Each run issues a separate
 * takePicture.
 */
public final class FocusCaptureTask implements Runnable {
    public final Context context;
    public final float[] colorMatrix;
    public final float vignette;
    public final j0_2 camera;
    public final Overlay watermark;
    public final FrameStack imageSaver;
    public final r_2 owner;
    public final float zoom;
    public final ViewModelCallbacks resultCallback;
    public final ViewModelCallbacks errorCallback;
    public final int rotation;
    public final Executor executor;
    public final Handler handler;
    public final CameraViewModelUpdater fileWriter;

    /**
     * Parameter order differs from field order. It mirrors the FocusCaptureCallback constructor
     * used in run.
     */
    public FocusCaptureTask(float vignette, float zoom, int rotation, j0_2 cameraSession, FrameStack frameStack, Overlay watermarkRequest, ViewModelCallbacks resultCallback, ViewModelCallbacks errorCallback, CameraViewModelUpdater cameraViewModelUpdater, Context context, Handler handler, Executor executor, r_2 progressCounter, float[] colorMatrix) {
        this.camera = cameraSession;
        this.executor = executor;
        this.imageSaver = frameStack;
        this.owner = progressCounter;
        this.resultCallback = resultCallback;
        this.rotation = rotation;
        this.fileWriter = cameraViewModelUpdater;
        this.context = context;
        this.colorMatrix = colorMatrix;
        this.vignette = vignette;
        this.watermark = watermarkRequest;
        this.errorCallback = errorCallback;
        this.zoom = zoom;
        this.handler = handler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A new callback is built on every run, and the capture result is delivered on executor.
        this.camera.takePicture(this.executor, new FocusCaptureCallback(this.vignette, this.zoom, this.rotation, this.camera, this.imageSaver, this.watermark, this.resultCallback, this.errorCallback, this.fileWriter, this.context, this.handler, this.executor, this.owner, this.colorMatrix));
    }
}
