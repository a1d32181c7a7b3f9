// Stand-in for CameraX's ImmediateFuture.ImmediateFailedFuture under its readable name.
package async;

public class ImmediateFailure extends Q.i_2 {
    public ImmediateFailure(int kind, Object valueOrError) {
        super(kind, valueOrError);
    }
}
