// Stand-in for a class that R8 merged from several libraries: lifecycle's ViewModelProvider, whose work its delegate
// (C0.W_2) does, and camera callbacks (kind 12: a VideoEncoderSession configured; an image-saved callback).
package app.text;

public class TaskQueue implements async.FutureCallback, camera.CameraSession.OnImageSavedCallback {
    public final int kind;
    public final Object owner;
    public final boolean flag;
    public Object delegate;
    public Object result;
    public Throwable failure;

    public TaskQueue(int kind) {
        this(kind, null, false);
    }

    public TaskQueue(int kind, boolean flag) {
        this(kind, null, flag);
    }

    public TaskQueue(int kind, Object owner) {
        this(kind, owner, false);
    }

    public TaskQueue(androidx.lifecycle.X_2 store, androidx.lifecycle.V_2 factory, app.camera2.t_2 extras) {
        this(0, null, false);
        this.delegate = new C0.W_2(store, factory, extras);
    }

    private TaskQueue(int kind, Object owner, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.flag = flag;
    }

    public Object createDelegate() {
        return new Object();
    }

    @Override
    public void onSuccess(Object value) {
        result = value;
        if (owner instanceof app.camera2.VideoEncoderSession) {
            ((app.camera2.VideoEncoderSession) owner).state = 4;
        }
    }

    @Override
    public void onFailure(Throwable error) {
        failure = error;
    }

    @Override
    public void onImageSaved(android.net.Uri savedUri) {
        result = savedUri;
    }

    @Override
    public void onError(F.ImageCaptureException error) {
        failure = error;
    }
}
