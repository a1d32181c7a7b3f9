// Stand-in for the Recorder's surface-request task holder.
package app.camera2;

public class RecorderTask {
    public final Recorder recorder;

    public RecorderTask(Recorder recorder) {
        this.recorder = recorder;
    }
}
