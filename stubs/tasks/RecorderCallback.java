// Stand-in for the Recorder's merged callbacks: its future callbacks (kind 26: a VideoEncoderSession was configured) and the audio source callback.
package tasks;

public class RecorderCallback implements async.FutureCallback {
    public final int kind;
    public final Object owner;
    public final Object session;
    public final boolean flag;
    public Object result;
    public Throwable failure;

    public RecorderCallback(int kind, Object owner, Object session, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.session = session;
        this.flag = flag;
    }

    @Override
    public void onSuccess(Object value) {
        result = value;
    }

    @Override
    public void onFailure(Throwable error) {
        failure = error;
        camera.Logger2.warn("Recorder", "VideoEncoder configuration failed: " + error);
    }
}
