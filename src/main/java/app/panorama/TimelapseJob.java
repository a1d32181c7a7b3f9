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
 * kind 0: lapor progres lalu jadwalkan kind 1 setelah $intervalSec detik.
 * kind 1: ambil frame berikutnya atau mulai encode.
 * Saat kind 0 membuat kind 1, kedua int ditukar: di kind 1 $intervalSec memuat fps
 * dan $fps memuat interval.
 */
public final class TimelapseJob implements Runnable {
    public final int kind;
    public final List $jpegs;
    public final File $outputFile;
    public final Executor $executor;
    public final ViewModelCallbacks $onProgress;
    public final Handler $handler;
    public final int $fps;
    public final ActionHandler $onDone;
    public final p_2 $anyDropped;
    public final Context $context;
    public final int $intervalSec;
    public final CancelToken $cancelled;
    public final j0_2 $session;

    /**
     * Builds the capture step. The fields follow encodeOrDefer's argument order so run can pass
     * them on unchanged.
     */
    public TimelapseJob(CancelToken cancelToken, List list, Context context, p_2 resultHolder, j0_2 cameraSession, Executor executor, File file, ActionHandler actionHandler, int intervalSec, ViewModelCallbacks viewModelCallbacks, Handler handler, int fps) {
        this.kind = 1;
        this.$cancelled = cancelToken;
        this.$jpegs = list;
        this.$context = context;
        this.$anyDropped = resultHolder;
        this.$session = cameraSession;
        this.$executor = executor;
        this.$outputFile = file;
        this.$onDone = actionHandler;
        this.$intervalSec = intervalSec;
        this.$onProgress = viewModelCallbacks;
        this.$handler = handler;
        this.$fps = fps;
    }

    /**
     * Builds the progress step. Here both int fields hold what their names say.
     */
    public TimelapseJob(ViewModelCallbacks viewModelCallbacks, List list, Handler handler, int intervalSec, CancelToken cancelToken, Context context, p_2 resultHolder, j0_2 cameraSession, Executor executor, File file, ActionHandler actionHandler, int fps) {
        this.kind = 0;
        this.$onProgress = viewModelCallbacks;
        this.$jpegs = list;
        this.$handler = handler;
        this.$intervalSec = intervalSec;
        this.$cancelled = cancelToken;
        this.$context = context;
        this.$anyDropped = resultHolder;
        this.$session = cameraSession;
        this.$executor = executor;
        this.$outputFile = file;
        this.$onDone = actionHandler;
        this.$fps = fps;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Capture fills 0 to 70 of the progress bar, measured against the 900-frame cap.
                // For example, 450 frames gives 35. The cap at 70 keeps encoding's 70 to 98 share
                // separate.
                int i2 = (this.$jpegs.size() * 70) / 900;
                Integer numValueOf = i2;
                if (i2 > 70) {
                    numValueOf = 70;
                }
                this.$onProgress.e(numValueOf);
                final CancelToken cancelToken = this.$cancelled;
                final List listCaptureTimelapseHdrFrame = this.$jpegs;
                final Handler handler = this.$handler;
                final int i3 = this.$intervalSec;
                final File file = this.$outputFile;
                final Executor executor = this.$executor;
                final ViewModelCallbacks viewModelCallbacks = this.$onProgress;
                final Context context = this.$context;
                final p_2 resultHolder = this.$anyDropped;
                final j0_2 cameraSession = this.$session;
                final ActionHandler actionHandler = this.$onDone;
                final int i4 = this.$fps;
                // The delay is the interval in seconds times 1000 as a long, so 5 gives 5000 ms.
                // The two ints go into the capture step's constructor in swapped positions.
                handler.postDelayed(new TimelapseJob(cancelToken, listCaptureTimelapseHdrFrame, context, resultHolder, cameraSession, executor, file, actionHandler, i4, viewModelCallbacks, handler, i3), i3 * 1000L);
                return;
            default:
                CancelToken cancelToken2 = this.$cancelled;
                List list = this.$jpegs;
                Context context2 = this.$context;
                p_2 resultHolder2 = this.$anyDropped;
                j0_2 cameraSession2 = this.$session;
                Executor executor2 = this.$executor;
                File file2 = this.$outputFile;
                ActionHandler actionHandler2 = this.$onDone;
                ViewModelCallbacks viewModelCallbacks2 = this.$onProgress;
                Handler handler2 = this.$handler;
                int i5 = this.$intervalSec;
                int i6 = this.$fps;
                // Because of the swap, i5 is fps and i6 is the interval, which matches
                // encodeOrDefer's parameter order.
                TimelapseEncoder.encodeOrDefer(cancelToken2, list, context2, resultHolder2, cameraSession2, executor2, file2, actionHandler2, i5, viewModelCallbacks2, handler2, i6);
                return;
        }
    }
}
