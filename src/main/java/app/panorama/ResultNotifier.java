package app.panorama;

import app.camera.ui4.ActionHandler;

import o3.p_2;

/** kirim hasil timelapse beserta isi holder ke callback. */
public final class ResultNotifier implements Runnable {

    public final ActionHandler callback;
    public final boolean success;
    public final p_2 holder;

    public ResultNotifier(ActionHandler callback, boolean success, p_2 holder) {
        this.callback = callback;
        this.success = success;
        this.holder = holder;
    }

    /**
     * Runs on the executor it was posted to. holder.T is read at run time, not at
     * construction.
     */
    @Override
    public final void run() {
        Boolean s = success;
        callback.invoke(s, holder.T);
    }
}
