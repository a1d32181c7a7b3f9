/*
 * Writes one timelapse frame's JPEG bytes to a numbered file in frameDir and appends that file to
 * the shared jpegs list. It then queues a TimelapseJob on executor, passing the same state along
 * unchanged. The next job is queued whether or not the write succeeded, so a failed frame is only
 * logged and the sequence keeps going.
 */
package app.panorama;

import F.j0_2;

import app.camera.ui4.ActionHandler;
import app.camera.ui4.ViewModelCallbacks;

import o3.p_2;

import util.MathUtils;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.Executor;

/** simpan satu frame timelapse dari byte JPEG, lalu jadwalkan langkah berikutnya di executor. */
public final class FrameSaveTask implements Runnable {

    public final File frameDir;
    public final List jpegs;
    public final byte[] jpegBytes;
    public final Executor executor;
    public final ViewModelCallbacks onProgress;
    public final Handler handler;
    public final int intervalSec;
    public final CancelToken cancelled;
    public final Context context;
    public final p_2 anyDropped;
    public final j0_2 session;
    public final ActionHandler onDone;
    public final int fps;

    public FrameSaveTask(File frameDir, List jpegs, byte[] jpegBytes, Executor executor, ViewModelCallbacks onProgress, Handler handler, int intervalSec, CancelToken cancelled, Context context, p_2 anyDropped, j0_2 session, ActionHandler onDone, int fps) {
        this.frameDir = frameDir;
        this.jpegs = jpegs;
        this.jpegBytes = jpegBytes;
        this.executor = executor;
        this.onProgress = onProgress;
        this.handler = handler;
        this.intervalSec = intervalSec;
        this.cancelled = cancelled;
        this.context = context;
        this.anyDropped = anyDropped;
        this.session = session;
        this.onDone = onDone;
        this.fps = fps;
    }

    @Override
    public final void run() {
        try {
            // The name comes from the list size before the add, so numbering follows saved frames:
            // with 7 files listed this writes f00007.jpg. A failed write leaves the size
            // unchanged, so the next attempt reuses the same name.
            String name = String.format("f%05d.jpg", this.jpegs.size());
            File file = new File(this.frameDir, name);

            FileOutputStream out = new FileOutputStream(file);

            try {
                out.write(this.jpegBytes);
            } catch (Throwable t) {
                MathUtils.closeSuppressed(out, t);
                throw t;
            }
            out.close();
            // Reached only after both the write and the close succeed, so the list holds only
            // complete files.
            this.jpegs.add(file);

        } catch (Throwable t) {
            Log.e("RCam", "frame timelapse gagal disimpan", t);

        }
        // This line sits outside the try, so it runs after a success and after a logged failure
        // alike.
        this.executor.execute(new TimelapseJob(this.onProgress, this.jpegs, this.handler, this.intervalSec, this.cancelled, this.context, this.anyDropped, this.session, this.executor, this.frameDir, this.onDone, this.fps));
    }
}
