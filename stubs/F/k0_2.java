// Stand-in for ImageCaptureException under its minified name (T = the error code).
package F;

public class k0_2 extends ImageCaptureException {
    public final int T;

    public k0_2(int imageCaptureError, String message, Throwable cause) {
        super(imageCaptureError, message, cause);
        this.T = imageCaptureError;
    }
}
