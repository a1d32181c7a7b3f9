// Stand-in for CameraX's AudioRecordingCallback, which reports silencing of the stream.
package audio;

public class AudioRecordingCallbackImpl extends android.media.AudioManager.AudioRecordingCallback {
    public final AudioStreamState owner;

    public AudioRecordingCallbackImpl(AudioStreamState owner) {
        this.owner = owner;
    }
}
