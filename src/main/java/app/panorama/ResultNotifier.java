package app.panorama;

import app.camera.ui4.ActionHandler;

import o3.p_2;

/** kirim hasil timelapse beserta isi anyDropped ke callback. */
public final class ResultNotifier implements Runnable {

    public final ActionHandler callback;
    public final boolean success;
    public final p_2 anyDropped;

    public ResultNotifier(ActionHandler callback, boolean success, p_2 anyDropped) {
        this.callback = callback;
        this.success = success;
        this.anyDropped = anyDropped;
    }

    /**
     * Runs on the executor it was posted to. anyDropped.T is read at run time, not at
     * construction.
     */
    @Override
    public final void run() {
        callback.invoke(success, anyDropped.T);
    }
}
