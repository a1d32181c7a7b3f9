// Stand-in for CameraX's AudioStreamImpl: the AudioRecord and its callback registration.
package audio;

public class AudioStreamState {
    public final java.util.concurrent.atomic.AtomicBoolean started = new java.util.concurrent.atomic.AtomicBoolean(false);
    public final java.util.concurrent.atomic.AtomicBoolean released = new java.util.concurrent.atomic.AtomicBoolean(false);
    public final android.media.AudioRecord audioRecord;
    public Object callback;
    public java.util.concurrent.Executor callbackExecutor;
    public AudioRecordingCallbackImpl recordingCallback;

    public AudioStreamState(android.media.AudioRecord audioRecord) {
        this.audioRecord = audioRecord;
    }

    public void checkNotReleased() {
        if (released.get()) {
            throw new IllegalStateException("AudioStream has been released.");
        }
    }
}
