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
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

/** simpan satu frame timelapse dari byte JPEG, lalu jadwalkan langkah berikutnya di executor. */
public final class FrameSaveTask implements Runnable {

    public final File outputDir;
    public final List frames;
    public final byte[] jpegBytes;
    public final Executor executor;
    public final ViewModelCallbacks progressCallback;
    public final Handler handler;
    public final int index;
    public final CancelToken stabilizer;
    public final Context context;
    public final p_2 holder;
    public final j0_2 state;
    public final ActionHandler doneCallback;
    public final int option;

    public FrameSaveTask(File outputDir, List frames, byte[] jpegBytes, Executor executor, ViewModelCallbacks progressCallback, Handler handler, int index, CancelToken stabilizer, Context context, p_2 holder, j0_2 state, ActionHandler doneCallback, int option) {
        this.outputDir = outputDir;
        this.frames = frames;
        this.jpegBytes = jpegBytes;
        this.executor = executor;
        this.progressCallback = progressCallback;
        this.handler = handler;
        this.index = index;
        this.stabilizer = stabilizer;
        this.context = context;
        this.holder = holder;
        this.state = state;
        this.doneCallback = doneCallback;
        this.option = option;
    }

    @Override
    public final void run() {
        File outputDir = this.outputDir;
        List frames = this.frames;
        byte[] jpegBytes = this.jpegBytes;
        try {
            Object[] fileIndex = new Object[1];
            int count = frames.size();
            fileIndex[0] = count;
            // The name comes from the current frame count, zero-padded to five digits. Example: a
            // count of 7 gives f00007.jpg. The padding keeps names in capture order up to 99999.
            String name = String.format("f%05d.jpg", Arrays.copyOf(fileIndex, 1));
            File file = new File(outputDir, name);

            FileOutputStream out = new FileOutputStream(file);

            // On a write error the stream is closed with the original error kept, then the error
            // is rethrown to the outer catch.
            try {
                out.write(jpegBytes);
            } catch (Throwable th) {
                MathUtils.closeSuppressed(out, th);
                throw th;
            }
            out.close();
            // The file is added only after it is written and closed. A failed frame is logged and
            // skipped, and the count does not change, so the next frame reuses the same name.
            frames.add(file);

        } catch (Throwable th4) {
            Log.e("RCam", "frame timelapse gagal disimpan", th4);

        }
        ViewModelCallbacks event = this.progressCallback;
        Handler handler = this.handler;
        CancelToken stabilizer = this.stabilizer;
        p_2 holder = this.holder;


        Executor executor = this.executor;

        ActionHandler cb = this.doneCallback;
        int option = this.option;
        int index = this.index;
        Context context = this.context;
        j0_2 session = this.state;
        // The next step is scheduled even when this save failed, so capture continues.
        TimelapseJob notifier = new TimelapseJob(event, frames, handler, index, stabilizer, context, holder, session, executor, outputDir, cb, option);
        executor.execute(notifier);
    }
}
