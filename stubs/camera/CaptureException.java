// Stand-in for ImageCaptureException under the name WatermarkCaptureCallback uses; the capture errors are made as this class.
package camera;

public class CaptureException extends F.k0_2 {
    public CaptureException(int imageCaptureError, String message, Throwable cause) {
        super(imageCaptureError, message, cause);
    }
}
