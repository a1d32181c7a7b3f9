// Stand-in for the Recorder's audio source callback.
package app.camera2;

public class AudioSession {
}
