// Stand-in for CameraX's BufferedAudioStream around the AudioRecord stream.
package audio;

public class AudioStream {
    public final AudioStreamState streamState;

    public AudioStream(AudioStreamState streamState) {
        this.streamState = streamState;
    }
}
