// Stand-in for the Recorder's RecordingRecord: one recording's output, listener and its executor, audio flag and id; it sends the recording's events.
package c0;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class h_2 {
    public final q_2 outputOptions;
    public final Executor executor;
    public final l2.a_2 listener;
    public final boolean withAudio;
    public final long id;
    // Whether the recording is persistent (survives rebinding); never here.
    public final AtomicBoolean Y = new AtomicBoolean(false);
    public Context context;

    public h_2(q_2 outputOptions, Executor executor, l2.a_2 listener, boolean withAudio, long id) {
        this.outputOptions = outputOptions;
        this.executor = executor;
        this.listener = listener;
        this.withAudio = withAudio;
        this.id = id;
    }

    // initializeRecording: keeps the context the output is written with.
    public void e(Context context, Object recorderExecutor) {
        this.context = context;
    }

    public void send(c0_2 event) {
        executor.execute(() -> listener.a(event));
    }
}
