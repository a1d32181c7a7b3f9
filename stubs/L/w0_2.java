// Stand-in for CameraX's Observable.Observer (a = onNewData, onError).
package L;

public interface w0_2 {
    void a(Object value);

    default void onError(Throwable error) {
    }
}
