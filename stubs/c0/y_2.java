// Stand-in for the Recorder's service task: kind 0 starts the pending recording, kind 1 first leaves the error state.
package c0;

public final class y_2 implements Runnable {
    public final app.camera2.H_2 recorder;
    public final int kind;

    public y_2(app.camera2.H_2 recorder, int kind) {
        this.recorder = recorder;
        this.kind = kind;
    }

    @Override
    public void run() {
        recorder.servicePending();
    }
}
