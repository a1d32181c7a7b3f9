// Stand-in for CameraX's ImageCaptureException (0 unknown, 1 file I/O, 2 capture failed, 3 camera closed, 4 invalid camera).
package F;

public class ImageCaptureException extends Exception {
    public final int imageCaptureError;

    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }

    public int getImageCaptureError() {
        return imageCaptureError;
    }
}
