// Stand-in for CameraX's FutureCallback.
package async;

public interface FutureCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
