// Stand-in for CameraX's AudioSource callback holder (state: 1 configured, 2 started, 3 released).
package audio;

public class AudioCallbackHolder {
    public int state = 1;
    public java.util.concurrent.Executor callbackExecutor;
    public tasks.RecorderCallback callback;
}
