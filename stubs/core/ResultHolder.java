// Stand-in for a CameraX future result holder with its callback.
package core;

public class ResultHolder {
    public final async.FutureCallback callback;

    public ResultHolder(async.FutureCallback callback) {
        this.callback = callback;
    }
}
