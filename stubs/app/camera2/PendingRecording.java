// Stand-in for the Recorder's PendingRecording under its readable name.
package app.camera2;

public class PendingRecording extends c0.h_2 {
    public PendingRecording(c0.q_2 outputOptions, java.util.concurrent.Executor executor, l2.a_2 listener, boolean withAudio, long id) {
        super(outputOptions, executor, listener, withAudio, id);
    }
}
