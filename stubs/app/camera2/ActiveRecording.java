// Stand-in for CameraX video's Recording: closing it stops the recording, which then finalizes.
package app.camera2;

/**
 * Only close is given here; CameraX's Recording also has stop, pause and resume.
 */
public class ActiveRecording implements AutoCloseable {
    public final H_2 recorder;
    public final long id;
    public final c0.q_2 outputOptions;
    private boolean closed;

    public ActiveRecording(H_2 recorder, long id, c0.q_2 outputOptions, boolean finalizedOnCreation) {
        this.recorder = recorder;
        this.id = id;
        this.outputOptions = outputOptions;
        this.closed = finalizedOnCreation;
    }

    @Override
    public void close() {
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        recorder.stop(id, 0);
    }
}
