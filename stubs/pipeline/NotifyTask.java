// Stand-in for CameraX's task that tells a listener the current lifecycle state.
package pipeline;

public class NotifyTask implements Runnable {
    public final core.Listener listener;
    public final int kind;
    public final Object state;

    public NotifyTask(core.Listener listener, int kind, Object state) {
        this.listener = listener;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public void run() {
        listener.onStateChanged(state);
    }
}
