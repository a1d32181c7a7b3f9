package app.panorama;

import app.camera.ui4.ActionHandler;

import runtime.ResultHolder;

/** kirim hasil timelapse beserta isi holder ke callback. */
public final class ResultNotifier implements Runnable {

    public final ActionHandler callback;
    public final boolean success;
    public final ResultHolder holder;

    public ResultNotifier(ActionHandler callback, boolean success, ResultHolder holder) {
        this.callback = callback;
        this.success = success;
        this.holder = holder;
    }

    /**
     * Runs on the executor it was posted to. holder.value is read at run time, not at
     * construction.
     */
    @Override
    public final void run() {
        Boolean s = success;
        callback.invoke(s, holder.value);
    }
}
