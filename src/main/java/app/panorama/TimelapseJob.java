/*
 * Runs one step of the timelapse loop, chosen by kind. The progress step maps the frame count onto
 * 0 to 70 and posts a capture step on handler after intervalSec seconds. The capture step hands
 * everything to TimelapseEncoder.encodeOrDefer, which requests another frame or ends the run.
 * Every step receives the same list, cancel token and anyDropped holder, so frames and flags build
 * up across the loop.
 */
package app.panorama;

import F.j0_2;
import o3.p_2;
import app.camera.ui4.ActionHandler;
import app.camera.ui4.ViewModelCallbacks;

import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executor;

/*
 * kind 0: lapor progres lalu jadwalkan kind 1 setelah intervalSec detik.
 * kind 1: ambil frame berikutnya atau mulai encode.
 */
public final class TimelapseJob implements Runnable {
    /**
     * kind is fixed by the constructor used, and run takes the capture branch for any value but 0.
     */
    public final int kind;
    public final List jpegs;
    public final File frameDir;
    public final Executor executor;
    public final ViewModelCallbacks onProgress;
    public final Handler handler;
    public final int fps;
    public final ActionHandler onDone;
    public final p_2 anyDropped;
    public final Context context;
    public final int intervalSec;
    public final CancelToken cancelled;
    public final j0_2 session;

    /**
     * Builds the capture step. The parameters follow encodeOrDefer's argument order.
     */
    public TimelapseJob(CancelToken cancelled, List jpegs, Context context, p_2 anyDropped, j0_2 session, Executor executor, File frameDir, ActionHandler onDone, int fps, ViewModelCallbacks onProgress, Handler handler, int intervalSec) {
        this.kind = 1;
        this.cancelled = cancelled;
        this.jpegs = jpegs;
        this.context = context;
        this.anyDropped = anyDropped;
        this.session = session;
        this.executor = executor;
        this.frameDir = frameDir;
        this.onDone = onDone;
        this.intervalSec = intervalSec;
        this.onProgress = onProgress;
        this.handler = handler;
        this.fps = fps;
    }

    /**
     * Builds the progress step.
     */
    public TimelapseJob(ViewModelCallbacks onProgress, List jpegs, Handler handler, int intervalSec, CancelToken cancelled, Context context, p_2 anyDropped, j0_2 session, Executor executor, File frameDir, ActionHandler onDone, int fps) {
        // Both constructors take the same values and differ only in parameter order, which alone
        // selects the kind.
        this.kind = 0;
        this.onProgress = onProgress;
        this.jpegs = jpegs;
        this.handler = handler;
        this.intervalSec = intervalSec;
        this.cancelled = cancelled;
        this.context = context;
        this.anyDropped = anyDropped;
        this.session = session;
        this.executor = executor;
        this.frameDir = frameDir;
        this.onDone = onDone;
        this.fps = fps;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // 450 frames give 450*70/900 = 35, and min keeps the value at 70 if the list ever
                // passes 900.
                int percent = (this.jpegs.size() * 70) / 900;
                this.onProgress.e(Math.min(percent, 70));
                // The delay is the interval in seconds times 1000 as a long, so 5 gives 5000 ms.
                this.handler.postDelayed(new TimelapseJob(this.cancelled, this.jpegs, this.context, this.anyDropped, this.session, this.executor, this.frameDir, this.onDone, this.fps, this.onProgress, this.handler, this.intervalSec), this.intervalSec * 1000L);
                return;
            default:
                // When the progress step posted this job, it runs on handler's thread.
                TimelapseEncoder.encodeOrDefer(this.cancelled, this.jpegs, this.context, this.anyDropped, this.session, this.executor, this.frameDir, this.onDone, this.fps, this.onProgress, this.handler, this.intervalSec);
                return;
        }
    }
}
